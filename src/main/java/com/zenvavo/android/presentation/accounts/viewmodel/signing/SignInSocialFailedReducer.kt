/*
 * Marks the signing state as Failed for the social path. It uses the same Failed status as
 * SignInFailedReducer but a different fixed message.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SignInSocialFailedReducer(private val e: CustomException) : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        // Both failure reducers build the same status type, so only the message or the exception
        // tells them apart.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e, "Sign in social failed.")
        )
    }
}
