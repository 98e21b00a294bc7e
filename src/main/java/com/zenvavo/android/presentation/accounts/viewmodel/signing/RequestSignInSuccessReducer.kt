package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.model.user.response.SignInResponse
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class RequestSignInSuccessReducer(private val result:SignInResponse):(e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Tagged SignType.MAIL; the token refresh path emits the same SignIn event tagged FCM.
        return scope.a.copy(uiStatus = UiStatus.Success,
            event = SigningEvent.SignIn(result, SignType.MAIL)
        )
    }

}
