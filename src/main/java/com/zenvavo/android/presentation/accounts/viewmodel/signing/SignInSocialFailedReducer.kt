package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SignInSocialFailedReducer(private val e: CustomException) : (e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Shares UiStatus.Failed with SignInFailedReducer; only the message text tells the two
        // failures apart.
        return scope.a.copy(
            uiStatus = UiStatus.Failed(e, "Sign in social failed.")
        )
    }
}
