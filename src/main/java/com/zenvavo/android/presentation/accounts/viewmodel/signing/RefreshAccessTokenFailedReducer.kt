package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Holds one request's CustomException, so a new instance is made for each failure.
 */
class RefreshAccessTokenFailedReducer(private val e: CustomException):(e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        return scope.a.copy(
            uiStatus = UiStatus.Failed(e, errorMessage = "Sign up social failed.")
        )
    }
}
