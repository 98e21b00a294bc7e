package com.zenvavo.android.presentation.accounts.viewmodel.auth

import ca.e_2

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Holds the exception so the failure status reports it alongside a fixed message.
 */
internal class EmailAuthenticationFailed(
    private val e: CustomException
) : (e_2<AuthState>) -> AuthState {
    override fun invoke(scope: e_2<AuthState>): AuthState =
        scope.a.copy(
            status = UiStatus.Failed(e, "email authentication failed.")
        )
}
