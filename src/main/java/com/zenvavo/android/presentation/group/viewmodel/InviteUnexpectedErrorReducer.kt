package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class InviteUnexpectedErrorReducer(
    private val e: Exception
) : (e_2<GroupState, GroupEvent>) -> GroupState {
    override fun invoke(reduceScope: e_2<GroupState, GroupEvent>): GroupState {
        // A non-CustomException becomes null in the status. Unlike the mapped-error reducers, this
        // also resets event to Idle.
        return reduceScope.a.copy(
            uiStatus = UiStatus.Failed(
                e = e as? CustomException, errMsg = "Unexpected error occurred."
            ), event = GroupEvent.Idle
        )
    }
}
