/*
 * Sets uiStatus to NeedSignUp, which holds no exception, and copies every other field from the
 * current state.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * One shared object is enough because it keeps no data between calls.
 */
internal object SignInBySocialNeedSignUpReducer : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(
            uiStatus = UiStatus.NeedSignUp
        )
    }
}
