/*
 * Reducer for a failed organization withdrawal. It returns the current GroupState copied with
 * UiStatus.Failed, which carries the given CustomException and a fixed message.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class WithdrawalOrganizationFailedReducer(
    private val e: CustomException
) : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(reducer: IntentContext<GroupState>): GroupState {
        return with(reducer) {
            state.copy(UiStatus.Failed(e, "그룹 탈퇴 failed."))
        }
    }
}
