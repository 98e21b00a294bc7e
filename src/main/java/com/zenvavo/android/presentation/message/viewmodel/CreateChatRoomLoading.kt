package com.zenvavo.android.presentation.message.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Sets status to Loading and leaves every other state field unchanged.
 */
object CreateChatRoomLoading:(e_2<MessageState>)->MessageState{
    override fun invoke(reducer: e_2<MessageState>): MessageState {
        return reducer.a.copy(
            status = UiStatus.Loading
        )
    }
}
