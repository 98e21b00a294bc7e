/*
 * Reducer that copies the current settings state with uiStatus set to Loading. The event and all
 * other fields keep their current values.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object RejectGroupInvitationLoadingReducer : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.Loading,
        )
    }
}
