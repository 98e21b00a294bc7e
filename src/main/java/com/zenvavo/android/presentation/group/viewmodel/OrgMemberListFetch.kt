/*
 * Collects the local database flow of organization members for the email and organization into the
 * view model, and logs any failure.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log

import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository



suspend fun GroupViewModel.fetchOrgMemberList(email: String, orgId: Long) {
    try {
        RoomOrgMemberRepository.getOrgMemberAllAndMeFlow(email, orgId).collect(MemberListCollector(this))
        // Reached only once the flow completes, since collect suspends until then.
        Log.e(tag, "success to fetchOrgMemberList, _memberList: $_memberList")
    } catch (e: Exception) {
        Log.e(tag, "failed to fetchOrgMemberList, email: $email, ${e.stackTraceToString()}")
    }
}
