/*
 * Reducer that sets the status to Loading while a group call is created. Unlike the invitation
 * loading reducer, it keeps the current event.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object CreateGroupCallLoadingReducer : (IntentContext<GroupState>) -> GroupState {

    override fun invoke(scope: IntentContext<GroupState>): GroupState {
        return scope.state.copy(UiStatus.Loading)
    }
}
