package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object SignInBySocialLoadingReducer : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        // Only uiStatus changes; the event and other fields carry over.
        return scope.state.copy(
            uiStatus = UiStatus.Loading
        )
    }
}
