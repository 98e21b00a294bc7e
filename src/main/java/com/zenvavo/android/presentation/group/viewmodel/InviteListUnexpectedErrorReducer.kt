/*
 * Reducer for thrown exceptions. It sets a failed status with a fixed message and resets the event
 * to idle. The exception is kept only if it is a CustomException; any other type becomes null.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class InviteListUnexpectedErrorReducer(private val e: Exception): (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>) = scope.state.copy(
        uiStatus = UiStatus.Failed(e as? CustomException, "Unexpected error occurred."),
        event = GroupEvent.Idle
    )
}
