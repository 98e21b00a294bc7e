package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class SigningViewModelSignUpSocialSignInError(
    private val e: CustomException
) : (e_2<SigningState, SigningIntent>) -> SigningState {
    /**
     * Failed status keeps the exception as its throwable. The message is fixed text, not taken
     * from the exception.
     */
    override fun invoke(scope: e_2<SigningState, SigningIntent>): SigningState {
        return scope.a.copy(
            status = UiStatus.Failed(throwable = e, msg = "Sign-in failed.")
        )
    }
}
