package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object RequestSignInLoadingReducer:(e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Only uiStatus changes; every other field keeps its previous value.
        return scope.a.copy(uiStatus = UiStatus.Loading)
    }

}
