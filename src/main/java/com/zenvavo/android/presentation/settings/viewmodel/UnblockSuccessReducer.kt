/*
 * A reducer object for use after an unblock succeeds. It copies the current state and sets Success
 * status and the SuccessUnblock event in one step, so observers receive both together.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object UnblockSuccessReducer : (IntentContext<SettingState>) -> SettingState {

    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.Success,
            event = SettingEvent.SuccessUnblock
        )
    }
}
