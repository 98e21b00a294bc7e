package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class InviteListFailedReducer(private val e: CustomException): (e_2<GroupState>) -> GroupState {
    /**
     * Fallback for API errors with any other code; eventState is left unchanged.
     */
    override fun invoke(scope: e_2<GroupState>) = scope.a.copy(
        uiStatus = UiStatus.Failed(e, "getInviteList failed."),
    )
}
