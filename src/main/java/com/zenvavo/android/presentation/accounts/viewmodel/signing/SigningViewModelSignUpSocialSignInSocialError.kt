/*
 * Reducer for a failed social sign-in. It sets the UI status to Failed with the given exception
 * and a fixed social sign-in message, and copy keeps all other state fields unchanged.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class SigningViewModelSignUpSocialSignInSocialError(
    private val signInError: CustomException
) : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e = signInError, message = "Sign in social failed.")
        )
    }
}
