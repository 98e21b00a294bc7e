package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object WithdrawalSuccessReducer : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState {
        // Positional copy relies on SettingState declaring status first, event second.
        return scope.a.copy(UiStatus.Success, SettingEvent.SuccessDeleteAccount)
    }
}
