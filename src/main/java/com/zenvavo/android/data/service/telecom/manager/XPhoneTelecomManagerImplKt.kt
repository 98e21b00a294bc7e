package com.zenvavo.android.data.service.telecom.manager

import com.zenvavo.android.data.model.enumerator.telecom.AudioState

/**
 * The when has no else branch, so a new AudioState value will not compile until it is mapped here.
 */
private fun AudioState.audioStateToEndpointTypeString(): String {
    return when (this) {
        AudioState.EARPIECE -> "EARPIECE"
        AudioState.BLUETOOTH -> "BLUETOOTH"
        AudioState.SPEAKER -> "SPEAKER"
    }
}

/**
 * Maps an [AudioState] to its call endpoint type value
 * (1 = earpiece, 2 = bluetooth, 4 = speaker).
 */
private fun AudioState.audioStateToEndpointType(): Int {
    // Must cover the same states as the string mapping above.
    return when (this) {
        AudioState.EARPIECE -> 1

        AudioState.BLUETOOTH -> 2

        AudioState.SPEAKER -> 4

    }
}
