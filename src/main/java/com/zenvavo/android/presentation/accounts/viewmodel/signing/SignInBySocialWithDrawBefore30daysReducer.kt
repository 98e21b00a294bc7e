/*
 * Sets uiStatus to WithDrawBefore30days with the given exception attached. The event and other
 * fields carry over through copy.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SignInBySocialWithDrawBefore30daysReducer(private val e: CustomException) : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        // The result is built from scope.state, so it depends on the state current when the reduce
        // runs.
        return scope.state.copy(
            uiStatus = UiStatus.WithDrawBefore30days(e)
        )
    }
}
