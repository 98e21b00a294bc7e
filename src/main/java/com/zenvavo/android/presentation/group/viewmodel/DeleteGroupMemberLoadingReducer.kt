package com.zenvavo.android.presentation.group.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Resets event to Idle, so an earlier DeleteGroupMember event does not stay set while loading.
 */
internal object DeleteGroupMemberLoadingReducer : (SimpleContext<GroupState>) -> GroupState {
    override fun invoke(context: SimpleContext<GroupState>): GroupState =
        context.state.copy(status = UiStatus.Loading, event = GroupEvent.Idle)
}
