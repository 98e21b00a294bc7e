/*
 * A single stateless reducer that marks the group state successful and sets its event to
 * SuccessGroupEditOrg.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

object UpdateSuccessReducer: (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>): GroupState {
        // Status and event change together in one copy, never separately.
        return scope.state.copy(
            uiStatus = UiStatus.Success,
            event = GroupEvent.SuccessGroupEditOrg
        )
    }
}
