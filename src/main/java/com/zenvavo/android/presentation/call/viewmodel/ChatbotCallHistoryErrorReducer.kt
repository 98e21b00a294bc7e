package com.zenvavo.android.presentation.call.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ChatbotCallHistoryErrorReducer(
    private val e: Exception
): (SimpleContext<DialingState>) -> DialingState {
    override fun invoke(reducer: SimpleContext<DialingState>): DialingState {
        val errorState = reducer.state.copy(
            status = UiStatus.Failed(
                error = e as? CustomException,
                message = e.message.toString()
            )
        )

        return errorState
    }
}
