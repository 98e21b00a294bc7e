/*
 * Removes the member with id sid from the local store, keyed by the active account's email. It
 * reads only the first account the flow emits and does nothing when that account is null.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import kotlinx.coroutines.flow.first

// ─── 활성 계정의 로컬 DB에서 그룹 멤버 삭제 ───

internal suspend fun GroupViewModel.removeGroupMemberLocally(result: Unit, sid: Long) {
    val account = accountsDataStore.fetchActiveAccount().first()
    if (account != null) {
        val contact = result
        Log.e("deleteGroupMember 디버깅", "Success contact: $contact")
        RoomOrgMemberRepository.deleteOrgMemberById(account.email, sid)
    }
}
