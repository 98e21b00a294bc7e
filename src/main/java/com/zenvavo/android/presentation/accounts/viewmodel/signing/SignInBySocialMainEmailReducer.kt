package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SignInBySocialMainEmailReducer(private val e: CustomException) : (e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Like the other error reducers, replaces only uiStatus, here with MainEmail holding e.
        return scope.a.copy(
            uiStatus = UiStatus.MainEmail(e)
        )
    }
}
