/*
 * Reducer for exceptions outside the API error path. It sets UiStatus.Failed with a fixed message.
 * The exception is passed along only when it is a CustomException; any other exception type
 * becomes null.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class WithdrawalOrganizationUnexpectedErrorReducer(
    private val e: Exception
) : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(reducer: IntentContext<GroupState>): GroupState = with(reducer) {
        state.copy(uiStatus = UiStatus.Failed(e as? CustomException, "Unexpected error occurred."))
    }
}
