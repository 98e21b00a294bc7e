package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * This also builds a fresh state, so fields other than status and event go back to their defaults.
 */
object LogoutActiveAccountSuccessReducer : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState = SettingState(
        status = UiStatus.Success,
        event = SettingEvent.SuccessDeleteComplete,
    )
}
