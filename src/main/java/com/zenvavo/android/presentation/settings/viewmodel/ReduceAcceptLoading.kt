package com.zenvavo.android.presentation.settings.viewmodel

import reducer.ReducerScope
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object ReduceAcceptLoading : (ReducerScope<SettingState>) -> SettingState {
    override fun invoke(scope: ReducerScope<SettingState>): SettingState {
        // Marks the accept flow as loading; every other state field is kept.
        return scope.state.copy(uiStatus = UiStatus.Loading)
    }
}
