/*
 * Wraps the "not start" choice as a no-argument action that runs the callback, resets the shared
 * flag to false, then requests dismissal.
 */
package com.zenvavo.android.presentation.home.ui

import kotlinx.coroutines.flow.MutableStateFlow

private class CallMeNotStartAction(
    private val onCallMeNotStart: () -> Unit,
    private val callMeFlagOrigin: MutableStateFlow<Boolean>,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCallMeNotStart()
        callMeFlagOrigin.value = false
        onDismissRequest()
    }
}
