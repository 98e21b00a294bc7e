/*
 * Reducer for a successful sign-in request that sets uiStatus to Success and emits a SignIn event
 * carrying the SignInResponse.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.model.user.response.SignInResponse
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class RequestSignInSuccessReducer(private val result:SignInResponse):(IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        // Both fields change in one new state, so observers see Success and the MAIL-tagged SignIn
        // event together.
        return scope.state.copy(uiStatus = UiStatus.Success,
            event = SigningEvent.SignIn(result, SignType.MAIL)
        )
    }

}
