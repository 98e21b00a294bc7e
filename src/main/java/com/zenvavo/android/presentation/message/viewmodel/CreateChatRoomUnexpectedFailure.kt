/*
 * Reducer for an exception thrown during room creation that sets the generic FailCreateChatRoom
 * event, keeping the rest of MessageState.
 */
package com.zenvavo.android.presentation.message.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class CreateChatRoomUnexpectedFailure(private val e: Exception):(IntentContext<MessageState>)->MessageState {
    override fun invoke(reducer: IntentContext<MessageState>): MessageState{
        return reducer.state.copy(
            uiStatus = UiStatus.Failed(e=e as? CustomException, message = "Unexpected error occurred."),
            event = MessageEvent.FailCreateChatRoom
        )
    }
}
