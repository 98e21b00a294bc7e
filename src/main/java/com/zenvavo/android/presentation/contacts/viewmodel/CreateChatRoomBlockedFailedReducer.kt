/*
 * Builds a chat-room creation failure state with a Failed status carrying the exception and a
 * shared message, plus the FailCreateChatRoomWithBlockedUser event that sets this case apart from
 * other failures.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal class CreateChatRoomBlockedFailedReducer(private val e: CustomException) : (IntentContext<ContactState>) -> ContactState {
    override fun invoke(context: IntentContext<ContactState>): ContactState {
        return context.state.copy(
            uiStatus = UiStatus.Failed(e, "chat room create failed."),
            event = ContactEvent.FailCreateChatRoomWithBlockedUser
        )
    }
}
