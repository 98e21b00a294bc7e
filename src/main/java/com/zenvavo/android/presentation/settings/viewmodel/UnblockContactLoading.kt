package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object UnblockContactLoading : (e_2<SettingState, SettingEvent>) -> SettingState {
    override fun invoke(scope: e_2<SettingState, SettingEvent>): SettingState {
        // Changes only uiStatus; event and other fields keep their current values.
        return scope.a.copy(
            uiStatus = UiStatus.Loading
        )
    }
}
