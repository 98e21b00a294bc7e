/*
 * Reducer for a failed social sign-up. It sets the UI status to Failed with the given exception
 * and a fixed sign-up message, and copy leaves every other field of the signing state as it was.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class SigningViewModelSignUpSocialSignUpError(
    private val signUpError: CustomException
) : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e = signUpError, message = "Sign up social failed."),
        )
    }
}
