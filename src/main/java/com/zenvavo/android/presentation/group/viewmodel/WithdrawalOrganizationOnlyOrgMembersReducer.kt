package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Maps this failure code to its own status and keeps the exception for the UI.
 */
class WithdrawalOrganizationOnlyOrgMembersReducer(
    private val e: CustomException
) : (e_2<GroupState>) -> GroupState {
    override fun invoke(reducer: e_2<GroupState>): GroupState {
        return with(reducer) {
            a.copy(UiStatus.OnlyOrgMembersCanLeaveStatus(e))
        }
    }
}
