/*
 * Stateless reducer object that returns the current GroupState with its status set to
 * UiStatus.Loading. No other field changes.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

data object WithdrawalOrganizationLoadingReducer : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(reducer: IntentContext<GroupState>): GroupState = with(reducer) {
        state.copy(UiStatus.Loading)
    }
}
