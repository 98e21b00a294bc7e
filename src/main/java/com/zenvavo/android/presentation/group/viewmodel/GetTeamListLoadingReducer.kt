package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Sets Loading and resets event to Idle; other fields are copied unchanged.
 */
internal object GetTeamListLoadingReducer : (e_2<GroupState>) -> GroupState {
    override fun invoke(scope: e_2<GroupState>): GroupState =
        scope.a.copy(status = UiStatus.Loading, event = GroupEvent.Idle)
}
