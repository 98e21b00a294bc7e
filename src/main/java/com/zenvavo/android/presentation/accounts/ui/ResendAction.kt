/*
 * Click handler for resending an emailed code. It shows a toast, calls onSendAgainClick, counts
 * the attempt and restarts the countdown at EMAIL_RESEND_TIME, and it logs the state before and
 * after. The caller shares the three state holders, so each change here reaches its UI.
 */
package com.zenvavo.android.presentation.accounts.ui

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.zenvavo.android.data.model.EMAIL_RESEND_TIME

internal class ResendAction(
    private val context: Context,
    private val resendMessage: String,
    private val onSendAgainClick: () -> Unit,
    private val onExceedResend: () -> Unit,
    private val isResendAllowed: MutableState<Boolean>,
    private val resendAttempts: MutableIntState,
    private val resendCountdown: MutableLongState
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, resendMessage, Toast.LENGTH_SHORT).show()
        Log.e(
            "isResendAllowed if 디버깅",
            "isResendAllowed: ${isResendAllowed.value}, "
                    + "resendAttempts: ${
                        resendAttempts.intValue
                    }"
        )
        onSendAgainClick()
        // The attempt is counted after the send callback has run. This handler never reads
        // isResendAllowed, so any blocking of further clicks depends on the caller.
        resendAttempts.intValue = resendAttempts.intValue + 1
        resendCountdown.longValue = EMAIL_RESEND_TIME
        Log.e(
            "카운트다운 초기화 디버깅",
            "resendCountdown: ${resendCountdown.longValue}"
        )
        // Resending locks on the third call, when attempts go from 2 to 3: isResendAllowed becomes
        // false and onExceedResend fires. A fourth call would still send and would fire
        // onExceedResend again.
        if (resendAttempts.intValue >= 3) {
            isResendAllowed.value = false
            onExceedResend()
        }
        Log.e(
            "isResendAllowed else 디버깅",
            "isResendAllowed: ${isResendAllowed.value}, "
                    + "resendAttempts: ${
                        resendAttempts.intValue
                    }"
        )
    }
}
