/*
 * A callback that takes an AudioState, ignores it, and does nothing.
 */
package com.zenvavo.android.presentation.ui.widget

import com.zenvavo.android.data.model.enumerator.telecom.AudioState

internal object AudioDeviceSheetNoOpSelect : (AudioState) -> Unit {
    override fun invoke(it: AudioState) {
    }
}
