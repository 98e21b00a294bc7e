/*
 * Signals forced logouts over two streams, one for duplicate logins and one for restrictions, to
 * whatever collects them. Each trigger launches a coroutine on a process-wide supervisor scope
 * that emits Unit, so callers need not be in a coroutine.
 */
package com.zenvavo.android.presentation.activity

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object FCMLogoutManager {
    /**
     * With no replay or buffer, emit waits for current collectors, and the event is lost if none
     * is collecting at that moment.
     */
    private val _duplicateLoginEvent = MutableSharedFlow<Unit>()
    val duplicateLoginEvent = _duplicateLoginEvent.asSharedFlow()

    private val _restrictionEvent = MutableSharedFlow<Unit>()
    val restrictionEvent = _restrictionEvent.asSharedFlow()

    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun logoutByDuplicateLogin() {
        applicationScope.launch {
            Log.e("FCM 디버깅", "FCMLogoutManager emit")
            _duplicateLoginEvent.emit(Unit)
        }
    }

    fun logoutByRestriction() {
        applicationScope.launch {
            Log.e("FCM 디버깅", "FCMLogoutManager emit")
            _restrictionEvent.emit(Unit)
        }
    }
}
