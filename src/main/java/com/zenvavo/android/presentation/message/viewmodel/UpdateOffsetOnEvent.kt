package com.zenvavo.android.presentation.message.viewmodel

import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository
import io.bridenex.sdk.messaging.TMsgReceiveEvent
import android.util.Log
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Returns without writing when no chat room is open, no user is active, or the event carries no
 * offset.
 */
suspend fun updateOffsetOnEvent(self: MessageViewModel, event: TMsgReceiveEvent) {
    val chatRoom = self._currentChatRoom.value ?: return
    val activeUser = self._activeUser.value ?: return
    val offset = event.offset ?: return

    RoomChatRoomRepository.updateLastOffsetByChatRoomId(
        activeUser.email,
        chatRoom.sid,
        offset.toInt()
    )
}

/** A member joined the room's session: it has read up to the offset it came back with. */
internal fun onEventMessageJoin(viewModel: MessageViewModel, event: TMsgReceiveEvent): suspend CoroutineScope.() -> Unit =
    { updateParticipantReadOffset(viewModel, event) }

/** A member has read the room up to the event's offset. */
internal fun onEventMessageReadMsg(viewModel: MessageViewModel, event: TMsgReceiveEvent): suspend CoroutineScope.() -> Unit =
    { updateParticipantReadOffset(viewModel, event) }

/** A member left the room's session; what it has read stays as it was. */
internal fun onEventMessageLeave(viewModel: MessageViewModel, event: TMsgReceiveEvent): suspend CoroutineScope.() -> Unit =
    { Log.d(viewModel.tag, "onEventMessage:LEAVE EVENT: ${event.sender}") }

/** The messaging server could not invite a member: the screen shows the invitation failure. */
internal fun onEventMessageInviteFail(viewModel: MessageViewModel, event: TMsgReceiveEvent): suspend CoroutineScope.() -> Unit = {
    Log.d(viewModel.tag, "onEventMessage:INVITE_FAIL EVENT: ${event.sender}")
    viewModel.intent { reduce { state.copy(UiStatus.Failed(message = "chat room invitation failed."), MessageEvent.FailCreateChatRoomInvitation) } }
}

/**
 * The sender's participant in the current room takes the event's offset as its read offset (never
 * going back); the room is published and stored, so the unread marks of the messages follow.
 */
private suspend fun updateParticipantReadOffset(viewModel: MessageViewModel, event: TMsgReceiveEvent) {
    val offset = event.offset?.toInt() ?: return
    val chatRoom = viewModel._currentChatRoom.value ?: return
    val activeUser = viewModel._activeUser.value ?: return
    // The stored row carries the offsets written meanwhile; only its participants change here.
    val stored = RoomChatRoomRepository.getChatRoomByRoomId(activeUser.email, chatRoom.sid) ?: chatRoom
    val participants = stored.participants.map {
        if (it.targetEmail == event.sender && it.lastOffset < offset) it.copy(lastOffset = offset) else it
    }
    if (participants == stored.participants) return
    RoomChatRoomRepository.upsertChatRoomForAccount(activeUser.email, stored.copy(participants = participants))
    viewModel._currentChatRoom.update { it?.copy(participants = participants) }
}
