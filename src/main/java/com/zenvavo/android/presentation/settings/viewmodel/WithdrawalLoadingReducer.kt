package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Only status changes to Loading; every other field is carried over.
 */
internal object WithdrawalLoadingReducer : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState {
        return scope.a.copy(status = UiStatus.Loading)
    }
}
