/*
 * Orbit reducer for a successful blocked-contact fetch that sets the state's first two copy
 * parameters to UiStatus.Success and SettingEvent.SuccessBlock and keeps the remaining fields.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal object GetBlockContactListSuccessReducer : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(context: IntentContext<SettingState>) =
        context.state.copy(
            UiStatus.Success,
            SettingEvent.SuccessBlock
        )
}
