package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * This builds a fresh SettingState instead of copying, so every field besides status and event
 * takes its constructor default.
 */
object LogoutActiveAccountReducer : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState = SettingState(
        status = UiStatus.Loading,
        event = SettingEvent.Idle,
    )
}
