/*
 * Reducer that marks room creation as failed because the target email is unknown, keeping the rest
 * of MessageState.
 */
package com.zenvavo.android.presentation.message.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * createChatRoomLaunch applies this when the error code is INVALID_TARGET_EMAIL.
 */
class CreateChatRoomNotExistsFailure(private val e: CustomException):(IntentContext<MessageState>)->MessageState {
    override fun invoke(reducer: IntentContext<MessageState>):MessageState{
        return reducer.state.copy(
            uiStatus = UiStatus.Failed(e=e, message = "chat room create failed."),
            event = MessageEvent.FailCreateChatRoomWithNotExistsUser
        )
    }
}
