package com.zenvavo.android.presentation.accounts.viewmodel.auth

import ca.e_2

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Carries the exception into UiStatus.Failed with a fixed message; all other state fields stay as
 * they were.
 */
internal class GetAuthenticationCodeFailed(
    private val e: CustomException
) : (e_2<AuthState>) -> AuthState {
    override fun invoke(scope: e_2<AuthState>): AuthState =
        scope.a.copy(
            status = UiStatus.Failed(e, "get authentication code failed.")
        )
}
