package com.zenvavo.android.presentation.group.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * The DeleteGroupMember event distinguishes this Success from a Success set by other operations.
 */
internal object DeleteGroupMemberSuccessReducer : (SimpleContext<GroupState>) -> GroupState {
    override fun invoke(context: SimpleContext<GroupState>): GroupState =
        context.state.copy(status = UiStatus.Success, event = GroupEvent.DeleteGroupMember)
}
