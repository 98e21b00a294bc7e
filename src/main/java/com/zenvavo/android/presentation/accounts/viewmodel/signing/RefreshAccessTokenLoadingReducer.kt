package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Object reducer that sets uiStatus to Loading for the token refresh, leaving every other field
 * unchanged.
 */
object RefreshAccessTokenLoadingReducer:(IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(uiStatus = UiStatus.Loading)
    }

}
