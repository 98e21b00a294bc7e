package com.zenvavo.android.presentation.group.viewmodel

import ca.ReducerScope
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class CreateGroupCallUnexpectedErrorReducer(private val e: Exception) : (ReducerScope) -> GroupState {

    override fun invoke(scope: ReducerScope): GroupState {
        // For any exception that is not a CustomException, Failed receives null, so its details
        // are not carried into state.
        return scope.previousState.copy(
            UiStatus.Failed((e as? CustomException), "Unexpected error occurred.")
        )
    }
}
