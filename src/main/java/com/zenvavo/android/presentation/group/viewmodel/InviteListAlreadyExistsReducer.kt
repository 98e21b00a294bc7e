package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class InviteListAlreadyExistsReducer(private val e: CustomException): (e_2<GroupState>) -> GroupState {
    /**
     * Only uiStatus changes; eventState keeps whatever value the previous state held.
     */
    override fun invoke(scope: e_2<GroupState>) = scope.a.copy(
        uiStatus = UiStatus.AlreadyExistsInvitation(e)
    )
}
