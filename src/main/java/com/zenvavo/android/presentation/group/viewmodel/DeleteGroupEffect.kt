/*
 * Deletes an organization group through the repository and writes the result into GroupState's
 * uiStatus. Success sets GetOwnerAuthCodeSuccess. An API error sets Failed with the returned
 * error. A thrown exception sets Failed with the exception when it is a CustomException, or null
 * otherwise.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.Syntax

// ─── deleteGroup: 그룹 삭제 ───

internal suspend fun GroupViewModel.deleteGroupEffect(orgId: Long, intent: Syntax<GroupState, GroupSideEffect>) {
    try {
        when (val response = organizationRepository.deleteGroup(orgId)) {
            is ApiResponse.Success -> {
                val data = response.data
                // Only uiStatus is replaced, so the event field keeps whatever value it already
                // had.
                intent.reduce {
                    Log.e("그룹 삭제 API 호출 에러 디버깅", "onSuccess")
                    state.copy(UiStatus.GetOwnerAuthCodeSuccess)
                }
            }
            is ApiResponse.Error -> {
                val error = response.e
                intent.reduce {
                    state.copy(UiStatus.Failed(error, "Sign in social failed."))
                }
            }
        }
    } catch (e: Exception) {
        Log.e("그룹 삭제 API 호출 에러 디버깅", "예외 발생: ${e.message}")
        intent.reduce {
            state.copy(UiStatus.Failed(e as? CustomException, "Unexpected error occurred."))
        }
    }
}
