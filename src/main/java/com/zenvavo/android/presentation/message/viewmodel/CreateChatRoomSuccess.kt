package com.zenvavo.android.presentation.message.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Marks success and raises the CreateChatRoom event. Other fields are unchanged.
 */
object CreateChatRoomSuccess:(e_2<MessageState>)->MessageState {
    override fun invoke(reducer: e_2<MessageState>): MessageState {
        return reducer.a.copy(
            status = UiStatus.Success,
            event = MessageEvent.CreateChatRoom
        )
    }
}
