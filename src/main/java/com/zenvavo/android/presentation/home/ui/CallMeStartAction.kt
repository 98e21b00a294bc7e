/*
 * Wraps the start choice as a no-argument action: run the start callback, reset the shared flag to
 * false, then request dismissal.
 */
package com.zenvavo.android.presentation.home.ui

import kotlinx.coroutines.flow.MutableStateFlow

private class CallMeStartAction(
    private val onCallMeStart: () -> Unit,
    private val callMeFlagOrigin: MutableStateFlow<Boolean>,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCallMeStart()
        callMeFlagOrigin.value = false
        onDismissRequest()
    }
}
