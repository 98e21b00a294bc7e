/*
 * Parses a group call removal message and deletes each listed participant from the local group
 * call roster of the account named by the message's targetEmail.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.data.model.fcm.FcmDeletedGroupCallParti
import com.zenvavo.android.data.persistence.repository.RoomGroupCallParticipantsRepository
import com.google.gson.Gson

class UpdateDeletedGroupMembers(
    private val gson: Gson,
    private val deletedPartiMessageJson: String,
    private val service: FirebaseCloudMessagingService,
) {
    suspend fun run() {
        val deleted =
            gson.fromJson(deletedPartiMessageJson, FcmDeletedGroupCallParti::class.java)
        // Each entry is an email string, removed one at a time from the group call keyed by
        // groupcall.id. An empty list changes nothing.
        deleted.participants.forEach {
            Log.i(service.tag, "updateOfInsertMember, ${it}")
            RoomGroupCallParticipantsRepository.deletePartyMemberByEmail(
                myEmail = deleted.targetEmail,
                roomSid = deleted.groupcall.id,
                email = it,
            )
        }
    }
}
