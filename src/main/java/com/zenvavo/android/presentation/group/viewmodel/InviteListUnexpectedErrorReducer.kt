package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class InviteListUnexpectedErrorReducer(private val e: Exception): (e_2<GroupState>) -> GroupState {
    /**
     * A non-CustomException becomes a null cause in Failed; eventState returns to Idle.
     */
    override fun invoke(scope: e_2<GroupState>) = scope.a.copy(
        uiStatus = UiStatus.Failed(e as? CustomException, "Unexpected error occurred."),
        eventState = GroupEvent.Idle
    )
}
