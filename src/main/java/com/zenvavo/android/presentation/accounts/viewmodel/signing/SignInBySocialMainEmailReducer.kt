/*
 * Sets uiStatus to MainEmail with the given exception attached. The event and all other state
 * fields keep their current values.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * This is a class rather than an object because it carries the exception.
 */
class SignInBySocialMainEmailReducer(private val e: CustomException) : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(
            uiStatus = UiStatus.MainEmail(e)
        )
    }
}
