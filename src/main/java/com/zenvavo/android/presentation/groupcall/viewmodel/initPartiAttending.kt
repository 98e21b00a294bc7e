/*
 * Delegates to the participant repository to initialise attendance for the given email and room
 * sid.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import com.zenvavo.android.data.persistence.repository.RoomGroupCallParticipantsRepository

suspend fun initPartiAttending(email: String, roomSid: Long) {

    RoomGroupCallParticipantsRepository.initAttendingByRoomSid(email, roomSid)
}
