package com.zenvavo.android.presentation.home.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository

/**
 * 그룹 멤버 동기화: every cursor page of the group's members is read into the user's database; a
 * member deleted on the server is removed, any other is inserted or replaced.
 */
internal suspend fun syncOrgMemberListAction(user: User, orgId: OrgId, viewModel: HomeViewModel) {
    var cursor = 0L
    do {
        val page = when (val result = viewModel.organizationRepository.getSyncOrgMemberList(orgId.id.toLong(), cursor)) {
            is ApiResponse.Success -> result.data
            is ApiResponse.Error -> {
                Log.e(viewModel.tag, "syncOrgMemberList failed", result.e)
                return
            }
        }
        page.items.forEach { item ->
            if (item.deletedAt != null) RoomOrgMemberRepository.deleteOrgMemberById(user.email, item.id)
            else RoomOrgMemberRepository.insertOrUpdateMembers(user.email, item.toOrgMember(orgId.id.toLong()))
        }
        cursor = page.meta.nextCursor
    } while (cursor != 0L)
}
