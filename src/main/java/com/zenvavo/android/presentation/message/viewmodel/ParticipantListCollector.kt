/*
 * Collects a nullable chat room flow and turns each room's participants into display wrappers,
 * which it publishes to the view model's current participant list. Each emission resolves every
 * participant through a repository lookup scoped to the myEmail account. The output keeps the
 * order and size of room.participants, one wrapper per entry.
 */
package com.zenvavo.android.presentation.message.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import android.util.Log
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository

/**
 * The view model is held only so its participant state and tag can be used.
 */
class ParticipantListCollector(
    private val model: MessageViewModel,
    private val myEmail: String,
    private val scope: CoroutineScope
) : FlowCollector<ChatRoom?> {

    /**
     * Each emission rebuilds and replaces the whole list rather than merging with the previous
     * one.
     */
    override suspend fun emit(room: ChatRoom?) {
        Log.d("echo", "Room Chat Room 방 콜렉트 동작!!!")
        // A null room leaves the earlier list in place.
        if (room == null) return

        val partiList = room.participants
        Log.d(model.tag, "$partiList")

        // Participants without an org are looked up in contacts, the others in org members;
        // unknown ones fall back to a contact built from the participant data.
        val relatedPartiList = partiList.map { wrapper ->
            val targetId = wrapper.targetOrgId

            if (targetId == null) {
                val contact = RoomContactRepository.findContactByEmailForAccount(
                    myEmail, wrapper.targetEmail
                )
                if (contact != null) {
                    ChatRoomPartiWrapper.ContactWrapper(contact)
                } else {
                    // The fallback copies only email, profile url and alias onto a default
                    // Contact, so an unknown participant still appears with what the room itself
                    // carries.
                    ChatRoomPartiWrapper.ContactWrapper(
                        Contact().copy(
                            targetEmail = wrapper.targetEmail,
                            profileUrl = wrapper.profileUrl,
                            alias = wrapper.alias
                        )
                    )
                }
            } else {
                // This lookup needs both the org id and the email, so a participant whose org id
                // matches no stored member falls back to a contact wrapper.
                val orgMember = RoomOrgMemberRepository.findOrgMemberByOrgIdAndEmailForAccount(
                    myEmail, targetId, wrapper.targetEmail
                )
                if (orgMember != null) {
                    ChatRoomPartiWrapper.OrgMemberWrapper(orgMember)
                } else {
                    ChatRoomPartiWrapper.ContactWrapper(
                        Contact().copy(
                            targetEmail = wrapper.targetEmail,
                            profileUrl = wrapper.profileUrl,
                            alias = wrapper.alias
                        )
                    )
                }
            }
        }

        // Assigned once after the map finishes, so observers never see a partly built list; for
        // example, one participant without an org id found in contacts and one with an org id not
        // found gives two ContactWrapper entries.
        model._currentParticipantList.value = relatedPartiList
        Log.d(model.tag, "-getParticipantListInfo:_currentParticipantList: ${model._currentParticipantList.value}")
    }
}
