package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object SignInBySocialLoadingReducer : (e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Only uiStatus changes; signingEvent and other fields carry over from scope.a.
        return scope.a.copy(
            uiStatus = UiStatus.Loading
        )
    }
}
