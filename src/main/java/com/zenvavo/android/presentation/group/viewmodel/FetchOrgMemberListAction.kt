package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository

/**
 * 그룹 멤버 리스트 조회
 * - DB에 그룹 멤버 조회
 *
 * @param user 로그인된 계정 정보
 * @param orgId 그룹 정보
 */
suspend fun GroupViewModel.fetchOrgMemberListAction(
    user: User,
    orgId: OrgId
) {
    try {
        // collect suspends until the flow ends and pushes every emitted member list into
        // _groupMemberList, so run this in its own coroutine.
        RoomOrgMemberRepository
            .getOrgMemberAllAndMeFlow(user.email, orgId.id.toLong())
            .collect {
                _groupMemberList.value = it
            }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e(
            tag,
            "failed to fetchOrgMemberList, user: ${user.email}, ${e.stackTraceToString()}"
        )
    }
}
