/*
 * Replaces the settings state with a new SettingState set to Loading and an Idle event. Nothing
 * from the current state is copied over.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object LogoutActiveAccountReducer : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState = SettingState(
        uiStatus = UiStatus.Loading,
        event = SettingEvent.Idle,
    )
}
