/*
 * Extension on GroupViewModel that fetches the team list for an organization id and reflects the
 * outcome in GroupState through the Orbit intent scope. On Success the list goes into _teamList
 * from a coroutine on ioScopeCoroutine and uiStatus becomes Success; an Error response or a thrown
 * Exception ends with uiStatus Failed, and only the catch path also resets event to Idle.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.organization.response.GroupTeamListResponse
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import kotlinx.coroutines.launch

internal suspend fun GroupViewModel.getTeamListIntent(
    orgId: Long,
    intentScope: Syntax<GroupState, GroupSideEffect>
) {
    try {
        val response = organizationRepository.getTeamList(orgId)
        if (response is ApiResponse.Success) {
            val data: GroupTeamListResponse = response.data
            Log.e("getTeamList 디버깅", "Success: $data")
            // launch returns at once, so the reduce to Success below can run before
            // _teamList.value is assigned; observers of uiStatus cannot assume the list is already
            // updated.
            ioScopeCoroutine.launch {
                _teamList.value = data.teamList
            }
            intentScope.reduce {
                state.copy(
                    uiStatus = UiStatus.Success,
                )
            }
        } else if (response is ApiResponse.Error) {
            // API errors are logged and end the loading status as Failed; the event is kept.
            Log.e("getTeamList 디버깅", "onError : ${response.e.message}")
            intentScope.reduce { state.copy(uiStatus = UiStatus.Failed(response.e, "getTeamList failed.")) }
        }
    } catch (e: Exception) {
        Log.e("getTeamList 디버깅", "catch : " + e.message)
        // As in the other intents, a non-CustomException becomes a null e inside Failed.
        intentScope.reduce {
            state.copy(
                uiStatus = UiStatus.Failed(
                    e = e as? CustomException,
                    message = "Unexpected error occurred."
                ),
                event = GroupEvent.Idle
            )
        }
    }
}
