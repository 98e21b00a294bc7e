package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Sets Loading and resets event to Idle. All other fields of reduceScope.a are kept.
 */
internal class ReSendLoadingReducer : (e_2<GroupState, GroupEvent>) -> GroupState {
    override fun invoke(reduceScope: e_2<GroupState, GroupEvent>): GroupState {
        return reduceScope.a.copy(
            uiStatus = UiStatus.Loading,
            event = GroupEvent.Idle
        )
    }
}
