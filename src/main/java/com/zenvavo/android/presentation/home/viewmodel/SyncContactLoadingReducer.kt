package com.zenvavo.android.presentation.home.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Only status changes to Loading; every other HomeState field keeps its value.
 */
object SyncContactLoadingReducer : (e_2<HomeState>) -> HomeState {
    override fun invoke(scope: e_2<HomeState>): HomeState {
        return scope.a.copy(status = UiStatus.Loading)
    }
}
