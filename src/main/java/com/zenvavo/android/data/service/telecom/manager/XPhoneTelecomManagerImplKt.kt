/*
 * Converts an AudioState into either a readable endpoint-type name or the matching CallEndpoint
 * type constant. Both when expressions list all three values without an else, so adding an
 * AudioState value stops compilation until both are updated.
 */
package com.zenvavo.android.data.service.telecom.manager

import android.telecom.CallEndpoint
import com.zenvavo.android.data.model.enumerator.telecom.AudioState

/**
 * Each returned name is spelled out by hand to match the enum constant.
 */
private fun AudioState.audioStateToEndpointTypeString(): String {
    return when (this) {
        AudioState.EARPIECE -> "EARPIECE"
        AudioState.BLUETOOTH -> "BLUETOOTH"
        AudioState.SPEAKER -> "SPEAKER"
    }
}

/**
 * Maps an [AudioState] to its [CallEndpoint] type.
 */
private fun AudioState.audioStateToEndpointType(): Int {
    return when (this) {
        AudioState.EARPIECE -> CallEndpoint.TYPE_EARPIECE

        AudioState.BLUETOOTH -> CallEndpoint.TYPE_BLUETOOTH

        AudioState.SPEAKER -> CallEndpoint.TYPE_SPEAKER

    }
}
