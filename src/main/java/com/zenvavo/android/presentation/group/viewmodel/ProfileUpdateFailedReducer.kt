/*
 * Reduces the group state to a failed status holding the given exception, with a message for a
 * failed profile update.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ProfileUpdateFailedReducer(private val e: CustomException) : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>): GroupState {
        // Returns a new state rather than mutating scope.state.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e, "update my profile failed."),
        )
    }
}
