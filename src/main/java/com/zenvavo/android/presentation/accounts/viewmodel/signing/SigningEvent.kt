/*
 * Lists the results a signing flow can report: an idle state, sign-in and sign-up responses, and
 * email auth-code requests, all but two tagged with their SignType.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.model.user.response.SignInResponse
import com.zenvavo.android.data.model.user.response.UserResponse

sealed interface SigningEvent {

    data object Idle : SigningEvent

    data class SignIn(
        val result: SignInResponse,
        val type: SignType
    ) : SigningEvent

    data class SignUp(
        val result: UserResponse,
        val type: SignType
    ) : SigningEvent

    /**
     * Only a Boolean result is carried here, so no response body from the code request reaches
     * this event.
     */
    data class GetAuthCodeByEmail(
        val result: Boolean,
        val type: SignType
    ) : SigningEvent

    data object GetAuthCodeSignInByEmail : SigningEvent
}
