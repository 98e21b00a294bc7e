/*
 * Reducer for a created room that sets Success and the CreateChatRoom event, keeping the rest of
 * MessageState.
 */
package com.zenvavo.android.presentation.message.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object CreateChatRoomSuccess:(IntentContext<MessageState>)->MessageState {
    override fun invoke(reducer: IntentContext<MessageState>): MessageState {
        return reducer.state.copy(
            uiStatus = UiStatus.Success,
            event = MessageEvent.CreateChatRoom
        )
    }
}
