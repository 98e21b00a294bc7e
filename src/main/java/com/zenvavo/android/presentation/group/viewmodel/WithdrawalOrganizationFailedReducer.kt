package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Generic withdrawal failure that pairs the exception with a fixed message.
 */
class WithdrawalOrganizationFailedReducer(
    private val e: CustomException
) : (e_2<GroupState>) -> GroupState {
    override fun invoke(reducer: e_2<GroupState>): GroupState {
        return with(reducer) {
            a.copy(UiStatus.Failed(e, "그룹 탈퇴 failed."))
        }
    }
}
