/*
 * Removes a kicked-out participant's stored row when the call SDK reports a kick-out.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import com.zenvavo.android.data.persistence.repository.RoomGroupCallParticipantsRepository
import io.bridenex.sdk.types.EventKickOut

suspend fun GroupCallViewModel.kickOutParticipant(message: EventKickOut) {
    val user = activeAccount ?: return
    val groupCall = activeGroupCall.value ?: return
    // Rows are matched by session, not by email.
    RoomGroupCallParticipantsRepository.deletePartyMemberBySession(user.email, groupCall.id, message.session)
}
