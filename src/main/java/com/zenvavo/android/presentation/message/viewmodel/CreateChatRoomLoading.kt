/*
 * Stateless reducer that marks room creation as in progress by setting only the Loading status,
 * leaving the event unchanged.
 */
package com.zenvavo.android.presentation.message.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object CreateChatRoomLoading:(IntentContext<MessageState>)->MessageState{
    override fun invoke(reducer: IntentContext<MessageState>): MessageState {
        return reducer.state.copy(
            uiStatus = UiStatus.Loading
        )
    }
}
