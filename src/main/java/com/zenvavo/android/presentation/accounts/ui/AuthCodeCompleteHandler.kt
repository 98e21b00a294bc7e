/*
 * Auth-code completion callback that writes the code into the shared input state before it
 * forwards the code to onComplete.
 */
package com.zenvavo.android.presentation.accounts.ui

import androidx.compose.runtime.MutableState

internal class AuthCodeCompleteHandler(
    private val onComplete: (String) -> Unit,
    private val inputAuthCode: MutableState<String>
) : (String) -> Unit {
    override fun invoke(authCode: String) {
        inputAuthCode.value = authCode
        onComplete(authCode)
    }
}
