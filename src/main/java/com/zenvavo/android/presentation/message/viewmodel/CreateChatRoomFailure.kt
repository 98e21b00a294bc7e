package com.zenvavo.android.presentation.message.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Generic create failure. Its event is shared with the unexpected-failure reducer.
 */
class CreateChatRoomFailure(private val e: CustomException):(e_2<MessageState>)->MessageState {
    override fun invoke(reducer: e_2<MessageState>): MessageState {
        return reducer.a.copy(
            status = UiStatus.Failed(errors=e, message = "chat room create failed."),
            event = MessageEvent.FailCreateChatRoom
        )
    }
}
