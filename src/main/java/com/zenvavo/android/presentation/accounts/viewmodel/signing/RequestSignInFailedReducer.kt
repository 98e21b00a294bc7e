package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class RequestSignInFailedReducer(private val e: CustomException):(e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // This message matches the email auth-code failure, so only the exception tells the two
        // apart.
        return scope.a.copy(
            uiStatus = UiStatus.Failed(e, errorMessage = "Sign in mail failed.")
        )
    }

}
