package com.zenvavo.android.presentation.group.viewmodel

import mvi.ReducerScope

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Marks success and raises the edit-org event in one copy; other fields carry over.
 */
object UpdateSuccessReducer: (ReducerScope<GroupState>) -> GroupState {
    override fun invoke(scope: ReducerScope<GroupState>): GroupState {
        return scope.state.copy(
            status = UiStatus.Success,
            event = GroupEvent.SuccessGroupEditOrg
        )
    }
}
