package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.model.user.response.SignInResponse
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class RefreshAccessTokenSuccessReducer(private val result: SignInResponse):(e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // A refreshed token produces the same SignIn event as a mail sign-in, tagged SignType.FCM
        // instead of MAIL.
        return scope.a.copy(uiStatus = UiStatus.Success,
            event = SigningEvent.SignIn(result, SignType.FCM)
        )
    }

}
