package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Any exception that is not a CustomException becomes null, so only the fixed message remains.
 */
class WithdrawalOrganizationUnexpectedErrorReducer(
    private val e: Exception
) : (e_2<GroupState>) -> GroupState {
    override fun invoke(reducer: e_2<GroupState>): GroupState = with(reducer) {
        a.copy(status = UiStatus.Failed(e as? CustomException, "Unexpected error occurred."))
    }
}
