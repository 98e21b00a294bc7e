package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SignInBySocialLoggedInOnAnotherDeviceReducer(private val e: CustomException) : (e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Wraps e with no message text, unlike Failed; every field except uiStatus keeps its
        // value.
        return scope.a.copy(
            uiStatus = UiStatus.LoggedInOnAnotherDevice(e)
        )
    }
}
