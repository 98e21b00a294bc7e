/*
 * Cleanup for a Compose DisposableEffect that calls resetContainer on the settings view model when
 * the effect leaves composition or restarts.
 */
package com.zenvavo.android.presentation.activities

import androidx.compose.runtime.DisposableEffectResult
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

class ResetContainerOnDispose(
    private val settingViewModel: SettingViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        settingViewModel.resetContainer()
    }
}
