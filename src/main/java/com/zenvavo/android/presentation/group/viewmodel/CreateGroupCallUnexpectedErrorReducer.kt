/*
 * Reducer for any exception thrown while creating a group call. It records a Failed status with a
 * fixed message and keeps the current event.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class CreateGroupCallUnexpectedErrorReducer(private val e: Exception) : (IntentContext<GroupState>) -> GroupState {

    override fun invoke(scope: IntentContext<GroupState>): GroupState {
        // The safe cast passes null as the exception whenever it is not a CustomException.
        return scope.state.copy(
            UiStatus.Failed((e as? CustomException), "Unexpected error occurred.")
        )
    }
}
