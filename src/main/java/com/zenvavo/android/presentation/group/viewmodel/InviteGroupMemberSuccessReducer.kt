/*
 * Orbit reducer object that returns a copy of the current GroupState with uiStatus Success and
 * event set to SuccessInviteGroupMember, keeping all other fields.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object InviteGroupMemberSuccessReducer : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>): GroupState =
        scope.state.copy(uiStatus = UiStatus.Success, event = GroupEvent.SuccessInviteGroupMember)
}
