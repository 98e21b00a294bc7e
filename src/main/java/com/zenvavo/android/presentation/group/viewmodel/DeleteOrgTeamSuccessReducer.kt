package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal data object DeleteOrgTeamSuccessReducer: (e_2<GroupState>) -> GroupState {
    /**
     * Sets the one-shot event together with status, so both arrive in one state update.
     */
    override fun invoke(scope: e_2<GroupState>): GroupState = scope.a.copy(
        status = UiStatus.Success,
        singleEvent = GroupEvent.SuccessGroupDeleteOrgTeam
    )
}
