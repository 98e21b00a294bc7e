package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data object OwnerEmailLoadingReducer: (e_2<GroupState>) -> GroupState {
    /**
     * Unlike InviteListLoadingReducer, this leaves eventState unchanged.
     */
    override fun invoke(scope: e_2<GroupState>) = scope.a.copy(
        uiStatus = UiStatus.Loading
    )
}
