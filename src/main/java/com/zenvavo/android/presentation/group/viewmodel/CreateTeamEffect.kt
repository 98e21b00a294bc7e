/*
 * Creates a team in an organization through the repository and maps the result onto GroupState
 * through Orbit reducers. On success it starts a separate IO logging job and applies the success
 * reducer. An API error picks a reducer by its error code. Any thrown exception sets a generic
 * Failed status and resets the event to Idle.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.organization.request.CreateTeamReq
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

// ─── createTeam: 새 팀 생성 ───

internal suspend fun GroupViewModel.createTeamEffect(orgId: Long, req: CreateTeamReq, intent: Syntax<GroupState, GroupSideEffect>) {
    try {
        when (val response = organizationRepository.createTeam(orgId, req)) {
            is ApiResponse.Success -> {
                val data = response.data
                Log.e("createTeam 디버깅", "Success: $data")
                // The log job runs in its own coroutine on ioScopeCoroutine, so the reduce below
                // does not wait for it to finish.
                ioScopeCoroutine.launch { createTeamIoLog() }
                intent.reduce(CreateTeamSuccessReducer)
            }
            is ApiResponse.Error -> {
                val exception = response.e
                when {
                    // Two error codes get dedicated reducers; any other code, or a null apiError,
                    // falls through to CreateTeamFailedReducer.
                    exception.apiError?.errorCode == ErrorCode.EXCEED_NUMBER_OF_ORG_TEAM ->
                        intent.reduce(CreateTeamExceededReducer(exception))
                    exception.apiError?.errorCode == ErrorCode.ALREADY_EXISTS_ORG_TEAM_ALIAS ->
                        intent.reduce(CreateTeamAliasExistsReducer(exception))
                    else -> intent.reduce(CreateTeamFailedReducer(exception))
                }
                Log.e("createTeam 디버깅", "onError : ${exception.message}")
            }
        }
    } catch (e: Exception) {
        Log.e("createTeam 디버깅", "catch : ${e.message}")
        intent.reduce {
            // The safe cast gives null for any exception that is not a CustomException; the event
            // is also reset to Idle here.
            state.copy(UiStatus.Failed(e as? CustomException, "Unexpected error occurred."), GroupEvent.Idle)
        }
    }
}
