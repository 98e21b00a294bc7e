package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Handles every unmapped invite error code. The message text stays the same whatever error is
 * passed.
 */
internal class InviteSignInFailedReducer(
    private val e: CustomException
) : (e_2<GroupState, GroupEvent>) -> GroupState {
    override fun invoke(reduceScope: e_2<GroupState, GroupEvent>): GroupState {
        return reduceScope.a.copy(
            uiStatus = UiStatus.Failed(e = e, errMsg = "Sign in social failed.")
        )
    }
}
