/*
 * Mutes or unmutes the local audio track in the SDK and the STT manager, then records the result
 * in _isAudioMute. A request matching the current value returns early. Any failure is logged and
 * leaves the flag unchanged.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log

import io.bridenex.sdk.types.PublicTypes

suspend fun CallManager.Companion.setAudioMuteAsync(isMute: Boolean) {
        try {
            if (isMute) {
                if (_isAudioMute.value) return
                sdk.setMute(PublicTypes.TRACK_TYPE.audio)
                sttManager?.setMute(true)
                _isAudioMute.value = true
            } else {
                if (!_isAudioMute.value) return
                sdk.setUnmute(PublicTypes.TRACK_TYPE.audio)
                sttManager?.setMute(false)
                _isAudioMute.value = false
            }
        } catch (e: Exception) {
            Log.e("CallManager", "failed to set mute")
        }
    }
