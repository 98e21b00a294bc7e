/*
 * Reduces GroupState to Success and sets event to SuccessReSendInviteOrg, so a successful resend
 * is signalled through the event field while other fields are copied.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class ReSendSuccessReducer : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(reduceScope: IntentContext<GroupState>): GroupState {
        return reduceScope.state.copy(
            uiStatus = UiStatus.Success,
            event = GroupEvent.SuccessReSendInviteOrg
        )
    }
}
