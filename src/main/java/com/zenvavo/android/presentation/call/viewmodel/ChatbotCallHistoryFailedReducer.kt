package com.zenvavo.android.presentation.call.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object ChatbotCallHistoryFailedReducer: (SimpleContext<DialingState>) -> DialingState {
    override fun invoke(reducer: SimpleContext<DialingState>): DialingState {
        // No exception exists on this path, so error stays null and the fixed message alone
        // describes the failure.
        return reducer.state.copy(status = UiStatus.Failed(error = null, message = "Create call history failed on chatbot"))
    }
}
