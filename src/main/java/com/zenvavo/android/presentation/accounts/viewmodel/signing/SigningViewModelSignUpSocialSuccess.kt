/*
 * Reducer for a completed social sign-up. It sets the status to Success and raises a SignUp event
 * that carries both the returned user response and the sign type, so whatever handles the event
 * gets both values. Copy keeps all other fields.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class SigningViewModelSignUpSocialSuccess(
    private val signUpResult: UserResponse,
    private val signType: SignType,
) : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(
            uiStatus = UiStatus.Success,
            event = SigningEvent.SignUp(signUpResult, signType)
        )
    }
}
