/*
 * Marks the signing state as Failed, pairing the given exception with a fixed sign-in message. All
 * other fields carry over unchanged.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SignInFailedReducer(private val e: CustomException) : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        // The message is fixed text, and the error details are kept only in the exception
        // argument.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e, "Sign-in failed.")
        )
    }
}
