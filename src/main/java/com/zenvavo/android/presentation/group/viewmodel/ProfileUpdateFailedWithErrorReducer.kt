package com.zenvavo.android.presentation.group.viewmodel

import mvi.ReducerScope

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Given the same exception, yields the same state as ProfileUpdateFailedReducer.
 */
class ProfileUpdateFailedWithErrorReducer(private val e: CustomException) : (ReducerScope<GroupState>) -> GroupState {
    override fun invoke(scope: ReducerScope<GroupState>): GroupState {
        return scope.state.copy(
            status = UiStatus.Failed(e, "update my profile failed."),
        )
    }
}
