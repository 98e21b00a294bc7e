/*
 * Wraps toast text as a one-shot effect, kept apart from state.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

sealed class SigningSideEffect {

    data class Toast(val text: String) : SigningSideEffect()
}
