package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SignInBySocialWithDrawBefore30daysReducer(private val e: CustomException) : (e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Stores e in WithDrawBefore30days without a message; nothing but uiStatus differs from
        // the incoming state.
        return scope.a.copy(
            uiStatus = UiStatus.WithDrawBefore30days(e)
        )
    }
}
