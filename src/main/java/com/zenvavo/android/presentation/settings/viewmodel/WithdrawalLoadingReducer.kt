package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Stateless singleton reducer that switches only the settings status to loading and copies every
 * other field.
 */
internal object WithdrawalLoadingReducer : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(uiStatus = UiStatus.Loading)
    }
}
