package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object ResetContainerReducer : (e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Ignores scope entirely; any other SigningState fields fall back to their constructor
        // defaults.
        return SigningState(
            uiStatus = UiStatus.Idle,
            signingEvent = SigningEvent.Idle
        )
    }
}
