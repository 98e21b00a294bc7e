/*
 * Handles a mute message by persisting it through the participant repository, then marking the
 * matching session as muted in the in-memory participant list.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.repository.RoomGroupCallParticipantsRepository

import io.bridenex.sdk.types.EventMute

suspend fun GroupCallViewModel.handleMuteEvent(user: User, activeGroupCall: GroupCallResponse, message: EventMute) {
    RoomGroupCallParticipantsRepository.muteEvent(user.email, activeGroupCall.id, message.session)
    // Assigns a new mapped list rather than editing in place; if no session matches, the contents
    // stay the same.
    _groupCallParticipantList.value = _groupCallParticipantList.value.map {
        if (it.session == message.session) {
            it.copy(isMuted = true)
        } else {
            it
        }
    }
}
