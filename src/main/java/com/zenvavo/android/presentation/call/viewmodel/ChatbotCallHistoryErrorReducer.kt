/*
 * Reducer that sets the dialing state's UI status to Failed for a given exception, keeping all
 * other fields.
 */
package com.zenvavo.android.presentation.call.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ChatbotCallHistoryErrorReducer(
    private val e: Exception
): (IntentContext<DialingState>) -> DialingState {
    override fun invoke(reducer: IntentContext<DialingState>): DialingState {
        return reducer.state.copy(
            uiStatus = UiStatus.Failed(
                e = e as? CustomException,
                message = e.message.toString()
            )
        )
    }
}
