/*
 * Stateless reducer that marks the dialing UI status Failed with no exception and a fixed chatbot
 * call-history message, leaving other state fields unchanged.
 */
package com.zenvavo.android.presentation.call.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object ChatbotCallHistoryFailedReducer: (IntentContext<DialingState>) -> DialingState {
    override fun invoke(reducer: IntentContext<DialingState>): DialingState {
        return reducer.state.copy(uiStatus = UiStatus.Failed(e = null, message = "Create call history failed on chatbot"))
    }
}
