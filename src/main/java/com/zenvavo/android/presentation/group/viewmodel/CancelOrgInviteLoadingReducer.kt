package com.zenvavo.android.presentation.group.viewmodel

import ca.ReducerScope
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object CancelOrgInviteLoadingReducer: (ReducerScope) -> GroupState {

    override fun invoke(scope: ReducerScope): GroupState {
        // Sets status to Loading and resets the event to Idle, so an earlier event does not remain
        // in state while the cancel runs.
        return scope.previousState.copy(
            UiStatus.Loading,
            GroupEvent.Idle
        )
    }

}
