/*
 * Returns a copy of the current GroupState whose status is UiStatus.NotInOrganizationStatus, which
 * wraps the given CustomException so the screen can read the error from the status.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class WithdrawalOrganizationNotInOrganizationReducer(
    private val e: CustomException
) : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(reducer: IntentContext<GroupState>): GroupState {
        return with(reducer) {
            state.copy(UiStatus.NotInOrganizationStatus(e))
        }
    }
}
