/*
 * Builds the state after chat-room creation succeeds: status Success and a CreateChatRoom event
 * carrying the given room, with the other fields of the current state unchanged.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import android.util.Log
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal class CreateChatRoomSuccessReducer(private val chatRoom: ChatRoom) : (IntentContext<ContactState>) -> ContactState {
    override fun invoke(context: IntentContext<ContactState>): ContactState{
        Log.d("echo", "reduce !!!!!!")
        return context.state.copy(
            uiStatus = UiStatus.Success,
            event = ContactEvent.CreateChatRoom(chatRoom = chatRoom)
        )
    }
}
