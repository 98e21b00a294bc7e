/*
 * Reducer for a successful token refresh that sets uiStatus to Success and emits a SignIn event
 * carrying the returned SignInResponse.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.model.user.response.SignInResponse
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class RefreshAccessTokenSuccessReducer(private val result: SignInResponse):(IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        // SignType.FCM marks this sign-in as coming from the token refresh, while
        // RequestSignInSuccessReducer tags the same event with MAIL.
        return scope.state.copy(uiStatus = UiStatus.Success,
            event = SigningEvent.SignIn(result, SignType.FCM)
        )
    }

}
