package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SignInFailedReducer(private val e: CustomException) : (e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Differs from SignInSocialFailedReducer only in its message; e is stored unchanged in
        // Failed.
        return scope.a.copy(
            uiStatus = UiStatus.Failed(e, "Sign-in failed.")
        )
    }
}
