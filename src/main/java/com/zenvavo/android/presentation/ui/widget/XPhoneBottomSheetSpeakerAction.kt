/*
 * A click callback that logs the choice and reports the speaker as the selected audio device to
 * the supplied handler.
 */
package com.zenvavo.android.presentation.ui.widget

import android.util.Log
import com.zenvavo.android.data.model.enumerator.telecom.AudioState

internal class XPhoneBottomSheetSpeakerAction(
    private val onSelectedAudioDevice: (AudioState) -> Unit
) : () -> Unit {
    override fun invoke() {
        Log.i("CONNECTION", "Model SPEAKER select!")
        onSelectedAudioDevice.invoke(AudioState.SPEAKER)
    }
}
