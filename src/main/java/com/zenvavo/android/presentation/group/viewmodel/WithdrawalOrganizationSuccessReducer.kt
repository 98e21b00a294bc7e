package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Setting dispatch as well as status lets the screen react to the finished withdrawal.
 */
data object WithdrawalOrganizationSuccessReducer : (e_2<GroupState>) -> GroupState {
    override fun invoke(reducer: e_2<GroupState>): GroupState = with(reducer) {
        a.copy(UiStatus.Success, dispatch = GroupEvent.SuccessWithdrawalOrg)
    }
}
