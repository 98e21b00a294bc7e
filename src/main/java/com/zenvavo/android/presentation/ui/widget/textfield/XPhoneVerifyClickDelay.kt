/*
 * Suspends the calling coroutine for two seconds, then sets the click flag back to false.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.XPhoneVerifyClickDelay(
    isButtonClicked: MutableState<Boolean>
) {
    // If the coroutine is cancelled during this wait, the flag stays true.
    delay(2_000L)
    isButtonClicked.value = false
}
