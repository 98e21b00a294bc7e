package com.zenvavo.android.data.service.fcm.incomingcall.utils

import android.content.Context
import android.os.PowerManager

/**
 * Keeps the CPU awake while an incoming-call screen is shown; the screen's own flags turn the
 * display on. The lock times out after a minute if it is never stopped.
 */
class PartialWakeLock {
    private var wakeLock: PowerManager.WakeLock? = null

    fun startWakeLock(context: Context) {
        if (wakeLock?.isHeld == true) return
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "XPhone:IncomingCall").apply {
            acquire(60_000L)
        }
    }

    fun stopWakeLock() {
        wakeLock?.takeIf { it.isHeld }?.release()
        wakeLock = null
    }
}
