/*
 * Reducer that sets the settings UI status to Loading and copies every other field of the current
 * state unchanged.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object ReduceAcceptLoading : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(uiStatus = UiStatus.Loading)
    }
}
