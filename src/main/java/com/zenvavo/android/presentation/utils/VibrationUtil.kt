/*
 * Vibrates the device once for 500 ms at default amplitude through the system Vibrator service,
 * and does nothing when that service is absent.
 */
package com.zenvavo.android.presentation.utils

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

object VibrationUtil {
    @Suppress("DEPRECATION")
    fun vibrate(context: Context) {
        val vibrator: Vibrator? = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        vibrator?.vibrate(
            VibrationEffect.createOneShot(
                500, VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    }
}
