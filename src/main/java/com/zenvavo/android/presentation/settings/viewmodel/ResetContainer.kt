package com.zenvavo.android.presentation.settings.viewmodel

import ca.f_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal suspend fun f_2<SettingState, SettingEvent>.resetContainer() {
    // Builds a new SettingState, so fields not named here take constructor defaults.
    c {
        SettingState(
            uiStatus = UiStatus.Loading,
            event = SettingEvent.Idle
        )
    }
}
