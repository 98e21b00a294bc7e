/*
 * Each call creates a new countdown state that starts at EMAIL_VALIDATION_TIME, not at the
 * EMAIL_RESEND_TIME that ResendAction resets it to.
 */
package com.zenvavo.android.presentation.accounts.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import com.zenvavo.android.data.model.EMAIL_VALIDATION_TIME

internal object ResendCountdownInitializer : () -> MutableLongState {
    override fun invoke(): MutableLongState = mutableLongStateOf(EMAIL_VALIDATION_TIME)
}
