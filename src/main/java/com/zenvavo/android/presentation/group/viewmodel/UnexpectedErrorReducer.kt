/*
 * Maps any exception to a failed group status with a generic message.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class UnexpectedErrorReducer(private val e: Exception): (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>): GroupState {
        // The safe cast keeps a CustomException and gives null for any other type, such as an
        // IllegalStateException.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e as? CustomException, "Unexpected error occurred.")
        )
    }
}
