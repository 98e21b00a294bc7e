package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Stateless object reducer that only switches uiStatus to Loading and keeps the rest of
 * SigningState, such as event, unchanged through copy.
 */
object GetAuthCodeByEmailLoadingReducer:(IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(uiStatus = UiStatus.Loading)
    }
}
