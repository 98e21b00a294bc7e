package com.zenvavo.android.presentation.group.viewmodel

import ca.ReducerScope
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object CreateGroupCallLoadingReducer : (ReducerScope) -> GroupState {

    override fun invoke(scope: ReducerScope): GroupState {
        // Changes only the status; the current event is kept.
        return scope.previousState.copy(UiStatus.Loading)
    }
}
