/*
 * A predicate object, usable with filter or find, that accepts participants whose targetEmail
 * exactly equals the given email, case included.
 */
package com.zenvavo.android.data.service.fcm

import com.zenvavo.android.data.model.chatroom.response.ChatRoomParticipant

class ParticipantMatchesEmail(private val targetEmail: String) : (ChatRoomParticipant) -> Boolean {
    override fun invoke(it: ChatRoomParticipant): Boolean {
        return it.targetEmail == targetEmail
    }
}
