package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Maps the not-in-organization failure to its own status and passes the exception along for
 * display.
 */
class WithdrawalOrganizationNotInOrganizationReducer(
    private val e: CustomException
) : (e_2<GroupState>) -> GroupState {
    override fun invoke(reducer: e_2<GroupState>): GroupState {
        return with(reducer) {
            a.copy(UiStatus.NotInOrganizationStatus(e))
        }
    }
}
