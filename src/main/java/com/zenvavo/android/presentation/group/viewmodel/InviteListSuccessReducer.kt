/*
 * Reducer that sets the UI status to success and raises the event for a loaded invite list,
 * leaving all other state fields unchanged.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data object InviteListSuccessReducer: (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>) = scope.state.copy(
        uiStatus = UiStatus.Success,
        event = GroupEvent.SuccessGetInviteList
    )
}
