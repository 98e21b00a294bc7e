/*
 * Fetches the group call recording list, stores its items in _groupCallRecordingList and then
 * marks uiStatus as Success. An error response sets a Failed status. A thrown exception also sets
 * Failed and resets event to Idle.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log

import org.orbitmvi.orbit.syntax.Syntax

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

suspend fun GroupViewModel.fetchGroupCallRecordingListAction(
    intent: Syntax<GroupState, GroupSideEffect>
) {
    try {
        // 레포지토리 호출
        when (val response = organizationRepository.getGroupCallRecordingList()) {
            is ApiResponse.Success -> {
                // The items are written to the list property before the success reducer runs, so
                // collectors of that list may see new data while uiStatus is still unchanged.
                val data = response.data

                Log.e("echo", "그룹콜 녹음 목록 Success: $data")

                // 받아온 데이터를 프로퍼티에 저장해놓는다
                _groupCallRecordingList.value = data.items

                // 성공 상태로 변환
                intent.reduce(FetchGroupCallRecordingSuccessReducer)
            }

            is ApiResponse.Error -> {
                // An error response ends the loading status as Failed; the stored list keeps its
                // values.
                val error = response.e
                Log.e("getTeamList 디버깅", "onError : ${error.message}")
                intent.reduce { state.copy(uiStatus = UiStatus.Failed(error, "fetchGroupCallRecordingList failed.")) }
            }
        }
    } catch (e: Exception) {
        Log.e("getTeamList 디버깅", "catch : ${e.toString()}")
        intent.reduce {
            // e as? CustomException gives null for any other exception type, so Failed then
            // carries only the message; unlike the error-response branch, event is also reset to
            // Idle here.
            state.copy(
                uiStatus = UiStatus.Failed(e as? CustomException, message = "Unexpected error occurred."),
                event = GroupEvent.Idle
            )
        }
    }
}
