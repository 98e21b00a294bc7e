/*
 * Wraps a callback as a function object that passes each selected AudioState on to it unchanged.
 */
package com.zenvavo.android.presentation.groupcall.ui

import com.zenvavo.android.data.model.enumerator.telecom.AudioState

private class AudioRouteSelectAction(private val onSelectedAudioDevice: (AudioState) -> Unit) :
    Function1<AudioState, Unit> {
    override fun invoke(audioState: AudioState) {
        onSelectedAudioDevice(audioState)
    }
}
