package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object UnblockSuccessReducer : (e_2<SettingState, SettingEvent>) -> SettingState {

    override fun invoke(scope: e_2<SettingState, SettingEvent>): SettingState {
        // Replaces uiStatus and event in one copy; other fields keep their values.
        return scope.a.copy(
            uiStatus = UiStatus.Success,
            event = SettingEvent.SuccessUnblock
        )
    }
}
