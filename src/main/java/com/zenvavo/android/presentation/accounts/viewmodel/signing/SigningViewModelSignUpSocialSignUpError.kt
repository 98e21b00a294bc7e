package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class SigningViewModelSignUpSocialSignUpError(
    private val signUpError: CustomException
) : (e_2<SigningState, SigningIntent>) -> SigningState {
    /**
     * Failed status carries signUpError as its throwable. Its fixed message tells it apart from
     * the sign-in failures.
     */
    override fun invoke(scope: e_2<SigningState, SigningIntent>): SigningState {
        return scope.a.copy(
            status = UiStatus.Failed(throwable = signUpError, msg = "Sign up social failed."),
        )
    }
}
