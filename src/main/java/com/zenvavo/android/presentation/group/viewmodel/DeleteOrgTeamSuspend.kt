/*
 * Deletes a team on the server, then updates the locally stored members so that none of them still
 * point to that team. Only after that does it reduce success. An API error goes to
 * DeleteOrgTeamErrorReducer. An exception from any step, including the local update after a
 * successful server call, goes to DeleteOrgTeamUnexpectedReducer.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import kotlinx.coroutines.flow.first

internal suspend fun GroupViewModel.deleteOrgTeamSuspend(
    orgId: Long,
    teamId: Long,
    ctx: Syntax<GroupState, GroupSideEffect>
) {
    try {
        when (val res = organizationRepository.deleteOrgTeam(orgId, teamId)) {
            is ApiResponse.Success -> {
                Log.e("deleteOrgTeam VM 디버깅", "Success : ${res.data}")

                // Takes only the first emission of the active-account flow, so this waits for one
                // value and does not keep collecting.
                val user = accountsDataStore.fetchActiveAccount().first()
                // With no active account the local update is skipped, but the success reducer
                // still runs.
                if (user 
                        != null) {
                    // Detach the members of the deleted team locally
                    RoomOrgMemberRepository
                        .getOrgMemberAllAndMeFlow(user.email, orgId).first()
                        .filter { it.teamId?.id == teamId }
                        .map { it.copy(teamId = null) }
                        .also { RoomOrgMemberRepository.updateOrgMembers(user.email, *it.toTypedArray()) }
                }

                // Runs after the local update has finished, so the stored members are already
                // detached when the success state appears.
                ctx.reduce(DeleteOrgTeamSuccessReducer)
            }
            is ApiResponse.Error   -> {
                val NEED_E = res.e
                Log.e("deleteOrgTeam VM 디버깅", "onError : ${NEED_E.message}")
                ctx.reduce(DeleteOrgTeamErrorReducer(NEED_E))
            }
        }
    } catch (e: Exception) {
        Log.e("deleteOrgTeam VM 디버깅", "catch : ${e.message}")
        ctx.reduce(DeleteOrgTeamUnexpectedReducer(e))
    }
}
