package com.zenvavo.android.presentation.accounts.viewmodel.auth

import ca.e_2

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Differs in message from the sign-up variant, so the two failed code requests can be told apart.
 */
internal class LoginAuthenticationCodeFailed(
    private val e: CustomException
) : (e_2<AuthState>) -> AuthState {
    override fun invoke(scope: e_2<AuthState>): AuthState =
        scope.a.copy(
            status = UiStatus.Failed(e, "get login authentication code failed.")
        )
}
