/*
 * Orbit reducer object that returns a copy of the current GroupState with uiStatus set to Loading
 * and event reset to Idle.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object GetTeamListLoadingReducer : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>): GroupState =
        scope.state.copy(uiStatus = UiStatus.Loading, event = GroupEvent.Idle)
}
