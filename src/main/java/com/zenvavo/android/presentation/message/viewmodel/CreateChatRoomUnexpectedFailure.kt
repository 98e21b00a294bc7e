package com.zenvavo.android.presentation.message.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class CreateChatRoomUnexpectedFailure(private val e: Exception):(e_2<MessageState>)->MessageState {
    override fun invoke(reducer: e_2<MessageState>): MessageState{
        // Only a CustomException is kept as errors. Any other exception becomes null.
        return reducer.a.copy(
            status = UiStatus.Failed(errors=e as? CustomException, message = "Unexpected error occurred."),
            event = MessageEvent.FailCreateChatRoom
        )
    }
}
