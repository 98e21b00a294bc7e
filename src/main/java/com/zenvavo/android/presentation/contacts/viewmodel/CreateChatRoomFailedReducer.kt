/*
 * Builds the generic chat-room creation failure state, pairing a Failed status that carries the
 * exception with the FailCreateChatRoom event, which the unexpected-error reducer also emits.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal class CreateChatRoomFailedReducer(private val e: CustomException) : (IntentContext<ContactState>) -> ContactState {
    override fun invoke(context: IntentContext<ContactState>): ContactState {
        return context.state.copy(
            uiStatus = UiStatus.Failed(e, "chat room create failed."),
            event = ContactEvent.FailCreateChatRoom
        )
    }
}
