/*
 * Stateless reducer that marks a team deletion as done by setting uiStatus to Success and event to
 * SuccessGroupDeleteOrgTeam.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal data object DeleteOrgTeamSuccessReducer: (IntentContext<GroupState>) -> GroupState {
    /**
     * Both fields are set in one copy, so observers see the success status and the event together.
     */
    override fun invoke(scope: IntentContext<GroupState>): GroupState = scope.state.copy(
        uiStatus = UiStatus.Success,
        event = GroupEvent.SuccessGroupDeleteOrgTeam
    )
}
