/*
 * Reducer for a successfully created group call: it sets the status to Success and the event to
 * ParticipateGroupCall in one copy.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object CreateGroupCallSuccessReducer : (IntentContext<GroupState>) -> GroupState {

    override fun invoke(scope: IntentContext<GroupState>): GroupState {
        return scope.state.copy(UiStatus.Success, GroupEvent.ParticipateGroupCall)
    }
}
