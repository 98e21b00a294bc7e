/*
 * Parses a group call addition message and writes each listed participant into the local roster
 * for the account named by the message's targetEmail.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.data.model.fcm.FcmAddedGroupCallParti
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.data.persistence.repository.RoomGroupCallParticipantsRepository
import com.google.gson.Gson

class UpdateInsertedGroupMembers(
    private val gson: Gson,
    private val addedPartiMessageJson: String,
    private val service: FirebaseCloudMessagingService,
) {
    suspend fun run() {
        val added = gson.fromJson(addedPartiMessageJson, FcmAddedGroupCallParti::class.java)
        added.participants.forEach {
            Log.i(service.tag, "updateOfInsertMember, ${it}")
            // Each row takes roomId from the group call and roomSid from groupcall.id, the same
            // key the removal message uses. Email, alias and profileUrl come from the participant
            // entry, so rows written here can later be matched by email for deletion.
            RoomGroupCallParticipantsRepository.updateOfInsertMember(
                email = added.targetEmail,
                member = GroupCallParticipant(
                    roomId = added.groupcall.roomId,
                    roomSid = added.groupcall.id,
                    email = it.targetEmail,
                    alias = it.alias,
                    profileUrl = it.profileUrl,
                ),
            )
        }
    }
}
