/*
 * Reducer that marks the UI status as loading and resets the group event to idle, clearing any
 * earlier event before a fetch.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data object InviteListLoadingReducer: (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>) = scope.state.copy(
        uiStatus = UiStatus.Loading,
        event = GroupEvent.Idle
    )
}
