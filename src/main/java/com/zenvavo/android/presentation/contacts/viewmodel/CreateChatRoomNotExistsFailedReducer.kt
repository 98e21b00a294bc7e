/*
 * Builds a chat-room creation failure state whose Failed status carries the exception, marked by
 * the FailCreateChatRoomWithNotExistsUser event so this case differs from the other creation
 * failures.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal class CreateChatRoomNotExistsFailedReducer(private val e: CustomException) : (IntentContext<ContactState>) -> ContactState {
    override fun invoke(context: IntentContext<ContactState>): ContactState {
        return context.state.copy(
            uiStatus = UiStatus.Failed(e, "chat room create failed."),
            event = ContactEvent.FailCreateChatRoomWithNotExistsUser
        )
    }
}
