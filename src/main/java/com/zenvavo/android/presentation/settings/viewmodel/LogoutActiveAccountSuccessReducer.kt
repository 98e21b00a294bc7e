/*
 * Replaces the settings state with a new SettingState marked Success with the
 * SuccessDeleteComplete event. It builds a new state rather than copying the current one.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object LogoutActiveAccountSuccessReducer : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState = SettingState(
        uiStatus = UiStatus.Success,
        event = SettingEvent.SuccessDeleteComplete,
    )
}
