/*
 * Records a submitted code in shared state, then forwards it, so onComplete runs after the state
 * already holds it.
 */
package com.zenvavo.android.presentation.profile

import androidx.compose.runtime.MutableState

private class AuthCodeSubmitHandler(
    private val onComplete: (String) -> Unit,
    private val authCodeDelegate: MutableState<String>
) : (String) -> Unit {
    override fun invoke(code: String) {
        authCodeDelegate.value = code
        onComplete(code)
    }
}
