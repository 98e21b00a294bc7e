/*
 * Reducer applied while a sign-up request is in flight: it copies the current AuthState and
 * changes only uiStatus, setting it to Loading.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object RequestEmailSignUpLoading : (IntentContext<AuthState>) -> AuthState {
    override fun invoke(reducerScope: IntentContext<AuthState>): AuthState {
        return reducerScope.state
            .copy(
                uiStatus = UiStatus.Loading
            )
    }
}
