package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Sets Loading and resets event to Idle. All other fields of reduceScope.state are kept.
 */
internal class ReSendLoadingReducer : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(reduceScope: IntentContext<GroupState>): GroupState {
        return reduceScope.state.copy(
            uiStatus = UiStatus.Loading,
            event = GroupEvent.Idle
        )
    }
}
