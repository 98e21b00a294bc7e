/*
 * Tracks group-call participants per account through the participant DAO of the database chosen by
 * an email. Join, leave, mute and unmute events write rows keyed by room sid and session, and
 * getPartyMemberAllFlow exposes the DAO's attending-member query for one room.
 */
package com.zenvavo.android.data.persistence.repository

import kotlinx.coroutines.flow.Flow
import com.zenvavo.android.data.persistence.DatabaseManager
import com.zenvavo.android.data.persistence.dao.GroupCallParticipantDao
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.di.MailringXApplication

object RoomGroupCallParticipantsRepository {

    /**
     * Resolves the database again on every call from the application instance and the email.
     */
    private fun getDaoForAccount(email: String): GroupCallParticipantDao {
        return DatabaseManager.getDatabase(
                MailringXApplication.instance, email
        ).groupCallPartiDao()
    }

    /**
     * Calls the DAO's insert-or-update, whereas addPartyMember calls its plain insert.
     */
    suspend fun updateOfInsertMember(email: String, member: GroupCallParticipant) {
        return getDaoForAccount(email).insertOrUpdateMember(member)
    }

    suspend fun addPartyMember(email: String, member: GroupCallParticipant) {
        return getDaoForAccount(email).insertMember(member)
    }

    /**
     * Returns the DAO's attending-members query for one room, sorted by alias and email as the DAO
     * defines.
     */
    fun getPartyMemberAllFlow(email: String, roomSid: Long): Flow<List<GroupCallParticipant>> {
        return getDaoForAccount(email).getAttendingMembersSortedByAliasAndEmail(roomSid)
    }

    /**
     * Clears participant rows for every room in this account's database, not only one room.
     */
    suspend fun deleteAllPartyMember(email: String) {
        getDaoForAccount(email).deleteAll()
    }

    suspend fun deletePartyMemberBySession(myEmail: String, roomSid: Long, session: String) {
        getDaoForAccount(myEmail).deleteMemberBySession(roomSid, session)
    }

    suspend fun deletePartyMemberByEmail(myEmail: String, roomSid: Long, email: String) {
        getDaoForAccount(myEmail).deleteMemberByEmail(roomSid, email)
    }

    /**
     * myEmail selects the database; targetEmail and session describe the participant joining room
     * roomSid.
     */
    suspend fun joinEvent(
            myEmail: String, roomSid: Long, targetEmail: String, session: String
    ) {
        getDaoForAccount(myEmail).joinEvent(roomSid = roomSid, email = targetEmail, session)
    }

    /**
     * Leaving is keyed by room and session only, with no email.
     */
    suspend fun leaveEvent(myEmail: String, roomSid: Long, session: String) {
        getDaoForAccount(myEmail).leaveEvent(roomSid = roomSid, session = session)
    }

    suspend fun muteEvent(email: String, roomSid: Long, session: String) {
        getDaoForAccount(email).muteEvent(roomSid, session)
    }

    suspend fun unmuteEvent(email: String, roomSid: Long, session: String) {
        getDaoForAccount(email).unmuteEvent(roomSid, session)
    }

    /**
     * Acts on a whole room by its sid, not on a single session.
     */
    suspend fun initAttendingByRoomSid(email: String, roomSid: Long) {
        getDaoForAccount(email).initAttendingByRoomSid(roomSid)
    }
}
