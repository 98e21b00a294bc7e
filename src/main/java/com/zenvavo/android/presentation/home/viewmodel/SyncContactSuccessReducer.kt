package com.zenvavo.android.presentation.home.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Sets Success and the SyncContactInfo event in one copy; other fields stay unchanged.
 */
object SyncContactSuccessReducer : (e_2<HomeState>) -> HomeState {
    override fun invoke(scope: e_2<HomeState>): HomeState {
        return scope.a.copy(
            status = UiStatus.Success,
            event = HomeEvent.SyncContactInfo
        )
    }
}
