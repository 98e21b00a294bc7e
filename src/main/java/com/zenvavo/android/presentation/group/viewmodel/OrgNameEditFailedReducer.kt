package com.zenvavo.android.presentation.group.viewmodel

import mvi.ReducerScope

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Puts the given exception into Failed; event and all other fields stay unchanged.
 */
class OrgNameEditFailedReducer(private val e: CustomException) : (ReducerScope<GroupState>) -> GroupState {
    override fun invoke(scope: ReducerScope<GroupState>): GroupState {
        return scope.state.copy(
            status = UiStatus.Failed(e, "orgNameEdit failed."),
        )
    }
}
