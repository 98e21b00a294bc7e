/*
 * Loads recommended contacts on viewModelScope. Once the first active-account emission is
 * non-null, it calls the repository, stores the returned items in _recommendContactList, then
 * reduces state through the success, API-error or exception reducer.
 */
package com.zenvavo.android.presentation.home.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun HomeViewModel.loadRecommendContactList(scope: Syntax<HomeState, HomeSideEffect>) = viewModelScope.launch {
    try {
        // Nothing to load without an active account
        accountsDataStore.fetchActiveAccount().first() ?: return@launch

        when (val result = contactRepository.getRecommendContactList()) {
            is ApiResponse.Success -> {
                val data = result.data
                Log.e("추천 친구 API 디버깅", "onSuccess")

                // This is set before the success reduce, so the list is already updated when the
                // state reports success.
                _recommendContactList.value = data.items

                scope.reduce(RecommendSuccessReducer)
            }
            is ApiResponse.Error -> {
                scope.reduce(RecommendCustomErrorReducer(result.e))

            }
        }
    } catch (cee: Exception) {
        Log.e("추천 친구 API 디버깅", "예외 발생: ${cee.message}", cee)
        scope.reduce(RecommendErrorReducer(cee))
    }
}
