package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object SignInBySocialSuccessReducer : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        // Sets uiStatus only; unlike the reset reducer, the event keeps its current value.
        return scope.state.copy(
            uiStatus = UiStatus.Success
        )
    }
}
