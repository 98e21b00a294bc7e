package com.zenvavo.android.presentation.home.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import mvi.ReducerScope

internal object EditMyInfoLoadingReducer : (ReducerScope<HomeState>) -> HomeState {
    /**
     * Only uiState changes to Loading; every other HomeState field is kept.
     */
    override fun invoke(scope: ReducerScope<HomeState>): HomeState = scope.state.copy(uiState = UiStatus.Loading)
}
