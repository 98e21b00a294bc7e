/*
 * Reducer that copies the current AuthState with uiStatus set to Loading, keeping every other
 * field, including event, as it was.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object LoginAuthenticationCodeLoading : (IntentContext<AuthState>) -> AuthState {
    override fun invoke(scope: IntentContext<AuthState>): AuthState =
        scope.state.copy(
            uiStatus = UiStatus.Loading
        )
}
