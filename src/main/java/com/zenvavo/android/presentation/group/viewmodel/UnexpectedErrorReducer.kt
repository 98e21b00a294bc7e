package com.zenvavo.android.presentation.group.viewmodel

import mvi.ReducerScope

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Accepts any Exception; when it is not a CustomException, Failed receives null instead.
 */
class UnexpectedErrorReducer(private val e: Exception): (ReducerScope<GroupState>) -> GroupState {
    override fun invoke(scope: ReducerScope<GroupState>): GroupState {
        return scope.state.copy(
            status = UiStatus.Failed(e as? CustomException, "Unexpected error occurred.")
        )
    }
}
