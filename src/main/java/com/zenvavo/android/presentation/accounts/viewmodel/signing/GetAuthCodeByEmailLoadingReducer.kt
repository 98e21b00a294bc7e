package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object GetAuthCodeByEmailLoadingReducer:(e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Only uiStatus changes; every other field, including any earlier event, is copied
        // unchanged.
        return scope.a.copy(uiStatus = UiStatus.Loading)
    }
}
