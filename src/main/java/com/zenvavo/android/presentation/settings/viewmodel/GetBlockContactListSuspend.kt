/*
 * Fetches one page of blocked contacts from contactRepository and publishes it. On success the
 * response goes into _blockedList and the state is reduced with the success reducer. An
 * ApiResponse.Error is only logged and leaves the state untouched. A thrown exception reduces the
 * state with the error reducer.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.organization.response.BlockListResponse
import kotlinx.coroutines.launch

suspend fun SettingViewModel.getBlockContactListSuspend(
    page: Long?,
    limit: Long?,
    sortBy: String?,
    intent: Syntax<SettingState, SettingSideEffect>,
) {
    try {
        val response = contactRepository.getBlockContactList(page, limit, sortBy)
        if (response is ApiResponse.Success<*>) {
            // A payload of another type throws ClassCastException here, and the catch below turns
            // it into the error reducer.
            val data = response.data as BlockListResponse
            Log.e("getBlockContactList VM 디버깅", "Success : $data")

            _blockedList.value = data

            // This is launched without being joined, so the reduce below does not wait for it.
            ioScopeCoroutine.launch {
                GetBlockContactListNoOp()()
            }

            // Apply the reducer to the screen state
            intent.reduce(GetBlockContactListSuccessReducer)
        }
        if (response is ApiResponse.Error) Log.e(
            "getBlockContactList VM 디버깅",
            "onError : ${response.e.message}",
        )
    } catch (e: Exception) {
        Log.e("getBlockContactList VM 디버깅", "catch : $e")
        intent.reduce(GetBlockContactListErrorReducer(e))
    }
}
