package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data object InviteListSuccessReducer: (e_2<GroupState>) -> GroupState {
    /**
     * Applied only when every page loaded without an API error.
     */
    override fun invoke(scope: e_2<GroupState>) = scope.a.copy(
        uiStatus = UiStatus.Success,
        eventState = GroupEvent.SuccessGetInviteList
    )
}
