package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Ignores the current state; any other fields take their GroupState defaults.
 */
object ResetContainerReducer : (e_2<GroupState>) -> GroupState {
    override operator fun invoke(reduce: e_2<GroupState>) =
        GroupState(
            uiStatus = UiStatus.Idle,
            groupEvent = GroupEvent.Idle
        )
}
