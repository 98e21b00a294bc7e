/*
 * Builds a new signing state with idle status and idle event, discarding everything in the current
 * state.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object ResetContainerReducer : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        // Never reads scope.state, so any other SigningState fields get their constructor
        // defaults.
        return SigningState(
            uiStatus = UiStatus.Idle,
            event = SigningEvent.Idle
        )
    }
}
