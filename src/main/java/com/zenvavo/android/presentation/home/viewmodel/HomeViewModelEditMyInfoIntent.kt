/*
 * Sends the edited profile fields to the view model's accounts repository and turns the outcome
 * into HomeState through Orbit reduce. On failure the state gets a Failed status. On success, a
 * coroutine on the view model's IO scope refreshes the cached active account, and the screen state
 * moves to Success with a SuccessSaveMyInfo event. That coroutine is launched and not awaited, so
 * the Success reduce can run before the account sync finishes.
 */
package com.zenvavo.android.presentation.home.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.enumerator.user.IncomingCallPolicy
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

internal class HomeViewModelEditMyInfoIntent(
    private val viewModel: HomeViewModel,
    private val name: String?,
    private val phoneNumber: String?,
    private val statusMessage: String?,
    private val callPolicy: IncomingCallPolicy,
    private val intentScope: Syntax<HomeState, HomeSideEffect>
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            // ApiResponse.Error results are handled in the branch below, while any thrown
            // Exception falls through to the catch at the end.
            when (val result = viewModel.accountsRepository.editMyInfo(name, phoneNumber, statusMessage, callPolicy)) {
                is ApiResponse.Error -> {
                    val error = result.e
                    Log.e("HomeViewModel 디버깅", "내 정보 수정 실패 : " + error.message)
                    intentScope.reduce {
                        state.copy(
                            uiStatus =
                                UiStatus.Failed(
                                    e = error,
                                    message = "update my profile failed."
                                )
                        )
                    }
                }
                is ApiResponse.Success -> {
                    val userInfo = result.data
                    viewModel.ioScopeCoroutine.launch {
                        // Only the first emission of the stored active account is read, so this
                        // runs once instead of collecting later updates.
                        viewModel.accountsDataStore.fetchActiveAccount().first()?.let {
                            viewModel._activeAccount.value = userInfo.toUser()
                            viewModel.accountsDataStore.storeUserAccount(userInfo.toUser())
                            Log.e("activeAccountInfo 디버깅", viewModel._activeAccount.value.toString())

                            // Here `it` is the previously stored account, so orgIds come from the
                            // old value rather than from userInfo.
                            if (it.orgIds.isEmpty()) viewModel._activeGroupInfo.value = null
                        } ?: run {
                            // No active account: clear it and check whether any login remains
                            viewModel._activeAccount.value = null
                            if (viewModel.accountsDataStore.fetchAllLoginAccounts().first().isEmpty()) {
                                Log.e("editMyInfo 디버깅", "로그인된 계정 없음, 인트로 이동!")
                            }
                        }
                    }
                    intentScope.reduce {
                        state.copy(
                            uiStatus = UiStatus.Success,
                            event = HomeEvent.SuccessSaveMyInfo
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions that are not a CustomException end up with e = null because of the safe
            // cast.
            intentScope.reduce {
                state.copy(
                    uiStatus =
                        UiStatus.Failed(
                            e = e as? CustomException,
                            message = "Unexpected error occurred."
                        )
                )
            }
        }
    }
}
