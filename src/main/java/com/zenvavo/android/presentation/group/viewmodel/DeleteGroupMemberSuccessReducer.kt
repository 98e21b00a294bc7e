/*
 * Sets uiStatus to Success and the event to DeleteGroupMember in a single copy, so both change in
 * the same emitted state.
 */
package com.zenvavo.android.presentation.group.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal object DeleteGroupMemberSuccessReducer : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(context: IntentContext<GroupState>): GroupState =
        context.state.copy(uiStatus = UiStatus.Success, event = GroupEvent.DeleteGroupMember)
}
