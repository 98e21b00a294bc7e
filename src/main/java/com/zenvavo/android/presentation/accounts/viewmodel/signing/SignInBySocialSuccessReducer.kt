package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object SignInBySocialSuccessReducer : (e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Sets uiStatus only; unlike the reset reducer, signingEvent keeps its current value.
        return scope.a.copy(
            uiStatus = UiStatus.Success
        )
    }
}
