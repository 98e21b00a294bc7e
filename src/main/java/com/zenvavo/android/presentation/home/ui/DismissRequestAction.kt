/*
 * Dismiss handler that logs the click at error level, sets the shared flag to false, and only then
 * forwards to the dismiss callback.
 */
package com.zenvavo.android.presentation.home.ui

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow

private class DismissRequestAction(
    private val callMeFlagOrigin: MutableStateFlow<Boolean>,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        Log.e("바텀시트 디버깅", "onDismissRequest 클릭")
        callMeFlagOrigin.value = false
        onDismissRequest()
    }
}
