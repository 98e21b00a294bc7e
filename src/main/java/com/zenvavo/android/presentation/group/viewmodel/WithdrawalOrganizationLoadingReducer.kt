package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Only the status becomes Loading; the other fields are copied as they are.
 */
data object WithdrawalOrganizationLoadingReducer : (e_2<GroupState>) -> GroupState {
    override fun invoke(reducer: e_2<GroupState>): GroupState = with(reducer) {
        a.copy(UiStatus.Loading)
    }
}
