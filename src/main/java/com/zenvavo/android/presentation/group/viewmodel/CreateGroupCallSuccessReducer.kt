package com.zenvavo.android.presentation.group.viewmodel

import ca.ReducerScope
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object CreateGroupCallSuccessReducer : (ReducerScope) -> GroupState {

    override fun invoke(scope: ReducerScope): GroupState {
        // Sets Success and the ParticipateGroupCall event in one state update.
        return scope.previousState.copy(UiStatus.Success, GroupEvent.ParticipateGroupCall)
    }
}
