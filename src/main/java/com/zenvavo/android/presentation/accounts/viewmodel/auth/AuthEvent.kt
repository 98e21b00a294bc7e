/*
 * Lists the authentication steps as stateless singletons; because the interface is sealed, a when
 * over AuthEvent can be exhaustive without an else branch.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

sealed interface AuthEvent {
    data object Idle: AuthEvent

    data object CheckEmailValidation: AuthEvent

    data object GetAuthenticationCode: AuthEvent

    data object GetLoginAuthenticationCode: AuthEvent

    data object InvalidTargetEmail: AuthEvent

    data object EmailAuthentication: AuthEvent

    data object DuplicateLogin: AuthEvent
}
