package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Sets Success plus a one-shot SuccessInviteGroupMember event; other GroupState fields are copied
 * unchanged.
 */
internal object InviteGroupMemberSuccessReducer : (e_2<GroupState>) -> GroupState {
    override fun invoke(scope: e_2<GroupState>): GroupState =
        scope.a.copy(status = UiStatus.Success, event = GroupEvent.SuccessInviteGroupMember)
}
