package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class SigningViewModelSignUpSocialSignInSocialError(
    private val signInError: CustomException
) : (e_2<SigningState, SigningIntent>) -> SigningState {
    /**
     * Failed status carries signInError as its throwable. The message is fixed and separate from
     * the sign-up error message.
     */
    override fun invoke(scope: e_2<SigningState, SigningIntent>): SigningState {
        return scope.a.copy(
            status = UiStatus.Failed(throwable = signInError, msg = "Sign in social failed.")
        )
    }
}
