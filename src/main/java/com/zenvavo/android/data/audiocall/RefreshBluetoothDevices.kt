/*
 * Waits 500 ms, then calls CallManager.getAvailableBluetoothDevices.
 */
package com.zenvavo.android.data.audiocall

import kotlinx.coroutines.delay

internal suspend fun refreshBluetoothDevices() {
    delay(500)
    CallManager.getAvailableBluetoothDevices()
}
