package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Copies reduceScope.a and changes only uiStatus. The event field is kept as it was.
 */
internal class InviteAlreadyExistsReducer(
    private val e: CustomException
) : (e_2<GroupState, GroupEvent>) -> GroupState {
    override fun invoke(reduceScope: e_2<GroupState, GroupEvent>): GroupState {
        return reduceScope.a.copy(
            uiStatus = UiStatus.AlreadyExistsInvitation(e = e)
        )
    }
}
