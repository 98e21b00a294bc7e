package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Unlike the error reducers, this also sets event to SuccessReSendInviteOrg alongside Success.
 */
internal class ReSendSuccessReducer : (e_2<GroupState, GroupEvent>) -> GroupState {
    override fun invoke(reduceScope: e_2<GroupState, GroupEvent>): GroupState {
        return reduceScope.a.copy(
            uiStatus = UiStatus.Success,
            event = GroupEvent.SuccessReSendInviteOrg
        )
    }
}
