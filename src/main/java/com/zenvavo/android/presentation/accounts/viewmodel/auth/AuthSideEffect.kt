/*
 * Models one-off actions: a toast that carries its text, or a vibration.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

sealed class AuthSideEffect {
    data class Toast(val text: String) : AuthSideEffect()

    data object Vibrate : AuthSideEffect()
}
