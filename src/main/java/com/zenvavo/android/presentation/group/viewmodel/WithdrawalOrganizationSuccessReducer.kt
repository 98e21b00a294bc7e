/*
 * Stateless reducer that sets both UiStatus.Success and the GroupEvent.SuccessWithdrawalOrg event
 * in a single copy of GroupState.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

data object WithdrawalOrganizationSuccessReducer : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(reducer: IntentContext<GroupState>): GroupState = with(reducer) {
        state.copy(UiStatus.Success, event = GroupEvent.SuccessWithdrawalOrg)
    }
}
