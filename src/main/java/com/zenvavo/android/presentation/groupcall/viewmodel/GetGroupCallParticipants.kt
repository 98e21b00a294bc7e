/*
 * Feeds the stored participants of one call into the view model.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import com.zenvavo.android.data.persistence.repository.RoomGroupCallParticipantsRepository

suspend fun GroupCallViewModel.getGroupCallParticipants(email: String, roomSid: Long) {
    // collect suspends here for as long as the flow keeps emitting, so this call returns only when
    // the flow completes.
    RoomGroupCallParticipantsRepository.getPartyMemberAllFlow(email, roomSid).collect(
        GroupCallParticipantsCollector(this@getGroupCallParticipants)
    )
}
