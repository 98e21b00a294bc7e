/*
 * Closed set of stateless markers that OpeningState carries; sealing them lets a when over the
 * event be exhaustive without an else branch.
 */
package com.zenvavo.android.presentation.onboarding.viewmodel

sealed interface OpeningEvent {
    data object Idle: OpeningEvent
    data object GetContactInfo: OpeningEvent
    data object EmailAuthentication: OpeningEvent
    data object GetAuthenticationCode: OpeningEvent
    data object CheckEmailValidation: OpeningEvent
    data object GetLoginAuthenticationCode: OpeningEvent
}
