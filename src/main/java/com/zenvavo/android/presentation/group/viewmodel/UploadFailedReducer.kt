package com.zenvavo.android.presentation.group.viewmodel

import mvi.ReducerScope

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Needs no input and builds its own exception, so this Failed status always carries an error.
 */
object UploadFailedReducer: (ReducerScope<GroupState>) -> GroupState {
    override fun invoke(scope: ReducerScope<GroupState>): GroupState {
        return scope.state.copy(
            status = UiStatus.Failed(CustomException("failed to upload profile image"), "update my profile failed."),
        )
    }
}
