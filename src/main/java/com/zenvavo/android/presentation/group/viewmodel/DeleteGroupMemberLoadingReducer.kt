/*
 * Sets uiStatus to Loading and the event to Idle in one copy, so an earlier event does not stay
 * set while loading.
 */
package com.zenvavo.android.presentation.group.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal object DeleteGroupMemberLoadingReducer : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(context: IntentContext<GroupState>): GroupState =
        context.state.copy(uiStatus = UiStatus.Loading, event = GroupEvent.Idle)
}
