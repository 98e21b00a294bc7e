/*
 * Reducer that puts the signing state into a Failed status. It carries the given exception and a
 * fixed sign-in failure message, and copy leaves every other field of the state untouched.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class SigningViewModelSignUpSocialSignInError(
    private val e: CustomException
) : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e = e, message = "Sign-in failed.")
        )
    }
}
