/*
 * Singleton reducer that sets success and the delete-account event together.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object WithdrawalSuccessReducer : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        // The positional copy arguments depend on SettingState declaring its status and event as
        // its first two properties.
        return scope.state.copy(UiStatus.Success, SettingEvent.SuccessDeleteAccount)
    }
}
