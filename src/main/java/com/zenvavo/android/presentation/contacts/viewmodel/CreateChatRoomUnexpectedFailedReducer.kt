/*
 * Builds the failure state for any exception during chat-room creation; the as? cast keeps a
 * CustomException and passes null for every other type, and the event is the generic
 * FailCreateChatRoom.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal class CreateChatRoomUnexpectedFailedReducer(private val e: Exception) : (IntentContext<ContactState>) -> ContactState {
    override fun invoke(context: IntentContext<ContactState>): ContactState {
        return context.state.copy(
            uiStatus = UiStatus.Failed(e as? CustomException, "Unexpected error occurred."),
            event = ContactEvent.FailCreateChatRoom
        )
    }
}
