/*
 * Renames a team on the server, then copies the new alias into the locally stored org members. On
 * success it loads the active account's members for the org and keeps only those whose team id
 * matches. It copies each of them with the updated alias, writes them back through the Room
 * repository, and then reduces to the done state. An error response and a thrown exception each
 * lead to their own reducer.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log

import org.orbitmvi.orbit.syntax.Syntax

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.organization.request.OrgNameEditReq
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository

import kotlinx.coroutines.flow.first

suspend fun GroupViewModel.editOrgTeamNameAction(
    orgId: Long,
    alias: String,
    teamId: Long,
    intent: Syntax<GroupState, GroupSideEffect>
) {
    // Exceptions from the request or from the local member update fall into the catch below and
    // are reduced with EditOrgTeamNameFailedReducer.
    try {
        when (val response = organizationRepository.editOrgTeamName(
            orgId, OrgNameEditReq(alias), teamId
        )) {
            is ApiResponse.Success -> {
                val data = response.data
                Log.e("editOrgTeamName VM 디버깅", "Success : $data")

                // OrgMember 업데이트
                accountsDataStore.fetchActiveAccount().first()?.let { user ->
                    val filteredMembers = RoomOrgMemberRepository.getOrgMemberAllAndMeFlow(
                        email = user.email,
                        orgId = orgId
                    ).first().filter { it.teamId?.id == teamId }

                    // 각 멤버에 대해 teamName이 변경된 상태로 새롭게 업데이트
                    val updatedMembers = filteredMembers.map { member ->
                        member.copy(teamId = member.teamId?.copy(alias = alias))
                    }
                    // Room DB 업데이트
                    RoomOrgMemberRepository.updateOrgMembers(user.email, *updatedMembers.toTypedArray())
                }

                // This runs even when no active account is found, because the let block above is
                // then skipped and no local rows change.
                intent.reduce(EditOrgTeamNameDoneReducer)
            }

            is ApiResponse.Error -> {
                val error = response.e
                Log.e("editOrgTeamName VM 디버깅", "onError : ${error.message}")
                intent.reduce(EditOrgTeamNameErrorReducer(error))
            }
        }
    } catch (e: Exception) {
        Log.e("editOrgTeamName VM 디버깅", "catch : ${e.toString()}")
        intent.reduce(EditOrgTeamNameFailedReducer(e))
    }
}
