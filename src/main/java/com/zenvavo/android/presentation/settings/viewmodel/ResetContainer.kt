/*
 * Replaces the settings state with a fresh SettingState in Loading with an Idle event, discarding
 * the previous state instead of copying it.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal suspend fun Syntax<SettingState, SettingSideEffect>.resetContainer() {
    reduce {
        SettingState(
            uiStatus = UiStatus.Loading,
            event = SettingEvent.Idle
        )
    }
}
