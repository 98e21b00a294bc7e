package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Marks loading and clears any pending event back to Idle.
 */
data object InviteListLoadingReducer: (e_2<GroupState>) -> GroupState {
    override fun invoke(scope: e_2<GroupState>) = scope.a.copy(
        uiStatus = UiStatus.Loading,
        eventState = GroupEvent.Idle
    )
}
