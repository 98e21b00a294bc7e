/*
 * Reducer for the start of an invitation cancellation: it sets the status to Loading and resets
 * the event to Idle, clearing any earlier event.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object CancelOrgInviteLoadingReducer: (IntentContext<GroupState>) -> GroupState {

    override fun invoke(scope: IntentContext<GroupState>): GroupState {
        return scope.state.copy(
            UiStatus.Loading,
            GroupEvent.Idle
        )
    }

}
