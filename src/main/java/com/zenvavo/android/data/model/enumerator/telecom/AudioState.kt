/*
 * Audio routes a call can use: earpiece, loudspeaker or Bluetooth.
 */
package com.zenvavo.android.data.model.enumerator.telecom

enum class AudioState {
    EARPIECE,
    SPEAKER,
    BLUETOOTH
}
