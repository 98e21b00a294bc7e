package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Same effect as the team-list loading reducer: Loading status, event reset to Idle.
 */
internal object InviteGroupMemberLoadingReducer : (e_2<GroupState>) -> GroupState {
    override fun invoke(scope: e_2<GroupState>): GroupState =
        scope.a.copy(status = UiStatus.Loading, event = GroupEvent.Idle)
}
