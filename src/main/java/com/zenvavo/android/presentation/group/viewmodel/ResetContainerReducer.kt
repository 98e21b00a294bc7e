/*
 * A singleton reducer that ignores the current state and builds a fresh GroupState with idle
 * uiStatus and event. Any other GroupState fields get their constructor defaults.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object ResetContainerReducer : (IntentContext<GroupState>) -> GroupState {
    override operator fun invoke(reduce: IntentContext<GroupState>) =
        GroupState(
            uiStatus = UiStatus.Idle,
            event = GroupEvent.Idle
        )
}
