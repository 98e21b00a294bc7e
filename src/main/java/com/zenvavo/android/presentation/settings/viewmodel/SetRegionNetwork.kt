package com.zenvavo.android.presentation.settings.viewmodel

import ca.f_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal suspend fun f_2<SettingState, SettingEvent>.setRegionNetwork() {
    // Sets Success status and SuccessChangeRegion event in one copy.
    c {
        a.copy(
            uiStatus = UiStatus.Success,
            event = SettingEvent.SuccessChangeRegion
        )
    }
}
