/*
 * Handles resend clicks: an allowed click fires the resend callback, then disables resending and
 * sets the countdown state to 10.
 */
package com.zenvavo.android.presentation.profile

import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast

private class ResendClickAction(
    private val onSendAgainClick: () -> Unit,
    private val context: Context,
    private val resendMessage: String,
    private val isResendAllowedDelegate: MutableState<Boolean>,
    private val resendCountdownDelegate: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        if (isResendAllowedDelegate.value) {
            onSendAgainClick()
            isResendAllowedDelegate.value = false
            resendCountdownDelegate.value = 10
        }
        // This sits outside the if, so the toast appears on every click, including blocked ones.
        Toast.makeText(context, resendMessage, Toast.LENGTH_SHORT).show()
    }
}
