/*
 * Handles a leave message by clearing the recording flag when the leaving session belongs to the
 * call host, then recording the leave in the participant repository.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import android.util.Log

import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.repository.RoomGroupCallParticipantsRepository

import io.bridenex.sdk.types.EventLeave

suspend fun GroupCallViewModel.handleLeaveEvent(user: User, activeGroupCall: GroupCallResponse, message: EventLeave) {
    Log.d(tag, "save into room")
    // The lookup happens before the repository write; a session missing from the list skips the
    // host check entirely.
    val participant = _groupCallParticipantList.value.find{it.session == message.session}
    // The host leaving ends any recording in progress
    if (participant != null && participant.email == activeGroupCall.hostInfo.email) {
        _isRecording.value = false
    }
    RoomGroupCallParticipantsRepository.leaveEvent(user.email, activeGroupCall.id, message.session)
}
