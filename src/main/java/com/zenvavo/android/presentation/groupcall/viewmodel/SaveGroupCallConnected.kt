/*
 * Passes an SDK connected event to the repository, which records the user id and session under
 * this account and call.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.repository.RoomGroupCallParticipantsRepository
import io.bridenex.sdk.types.EventConnected

/**
 * Unlike groupCallJoinRoom, it takes the user and call as arguments instead of reading
 * activeAccount and activeGroupCall.
 */
suspend fun GroupCallViewModel.saveGroupCallConnected(
    user: User,
    groupCall: GroupCallResponse,
    message: EventConnected
) {
    Log.d(tag, "save into room")
    RoomGroupCallParticipantsRepository.joinEvent(user.email, groupCall.id, message.userId, message.session)
}
