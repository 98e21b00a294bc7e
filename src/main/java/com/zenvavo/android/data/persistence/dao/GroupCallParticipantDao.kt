/*
 * Room DAO that keeps group-call participants per room_sid and merges two update sources into
 * them: call SDK events that carry a session, and API data that carries alias and profile URL.
 * Merges identify a row by email within a room, while the join, leave and mute events find rows by
 * session. Each event method reads the row, copies it with changed flags and sends it through
 * insertOrUpdateMember inside one transaction, so the branch chosen there decides which columns
 * get written.
 */
package com.zenvavo.android.data.persistence.dao

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupCallParticipantDao {
    /**
     * Emits again whenever the participant table changes; attendees are ordered by session
     * descending, then by alias ignoring case, then by email as the tiebreak.
     */
    @Query("SELECT * FROM participant WHERE isAttending = '1' AND room_sid = :roomSid ORDER BY session DESC, alias COLLATE NOCASE ASC, email ASC")
    fun getAttendingMembersSortedByAliasAndEmail(roomSid: Long): Flow<List<GroupCallParticipant>>

    @Query("UPDATE participant SET isAttending = :isAttending WHERE id = :id")
    suspend fun updateIsAttendingById(id: Long, isAttending: Boolean)

    /**
     * Clears attendance for every participant of the room without deleting any rows, so a later
     * joinEvent can flag them as attending again.
     */
    @Query("UPDATE participant SET isAttending = '0' WHERE room_sid = :roomSid")
    suspend fun initAttendingByRoomSid(roomSid: Long)

    @Query("SELECT * FROM participant WHERE email = :email AND room_sid = :roomSid")
    suspend fun getMemberByEmail(roomSid: Long, email: String): GroupCallParticipant?

    @Query("SELECT * FROM participant WHERE session = :session AND room_sid = :roomSid")
    suspend fun getMemberBySession(roomSid: Long, session: String): GroupCallParticipant?

    @Query("DELETE FROM participant WHERE email = :email AND room_sid = :roomSid")
    suspend fun deleteMemberByEmail(roomSid: Long, email: String)

    /**
     * Writes only the session and the two flags; alias and profile_url keep their stored values.
     */
    @Query("UPDATE participant SET session = :session, isAttending = :isAttending, isMuted = :isMuted WHERE email = :email AND room_sid = :roomSid")
    suspend fun updateMemberForSdk(roomSid: Long, email: String, session: String, isAttending: Boolean, isMuted: Boolean)

    /**
     * Leaves session, attendance and mute untouched.
     */
    @Query("UPDATE participant SET alias = :alias, profile_url = :profileUrl WHERE email = :email AND room_sid = :roomSid")
    suspend fun updateMemberForApi(roomSid: Long, email: String, alias: String?, profileUrl: String)

    @Query("DELETE FROM participant WHERE session = :session AND room_sid = :roomSid")
    suspend fun deleteMemberBySession(roomSid: Long, session: String)

    @Query("UPDATE participant SET isMuted = :isMuted WHERE email = :email AND room_sid = :roomSid")
    suspend fun updateIsMuted(roomSid: Long, email: String, isMuted: Boolean)

    @Query("DELETE FROM participant")
    suspend fun deleteAll()

    @Insert
    suspend fun insertMember(member: GroupCallParticipant)

    @Update
    suspend fun updateMember(member: GroupCallParticipant)

    // An existing member is updated from SDK fields when it has a session, otherwise from API fields.
    @Transaction
    suspend fun insertOrUpdateMember(member: GroupCallParticipant) {
        // The lookup is by email within the room, so email is the merge key; with no match the
        // whole entity is inserted as given.
        val existingMember = getMemberByEmail(member.roomSid, member.email)
        if (existingMember != null) {
            if (member.session.isNullOrEmpty()) {
                Log.i("Room 디버깅", "insertOrUpdateMember:updateMemberForApi")
                // A null profileUrl keeps the stored profile_url and updates only the alias.
                val profileUrl = member.profileUrl
                if (profileUrl != null) {
                    updateMemberForApi(member.roomSid, member.email, member.alias, profileUrl)
                } else {
                    updateMember(existingMember.copy(alias = member.alias))
                }
            } else {
                Log.i("Room 디버깅", "insertOrUpdateMember:updateMemberForSdk")
                updateMemberForSdk(member.roomSid, member.email, member.session, member.isAttending, member.isMuted)
            }
        } else {
            insertMember(member)
        }
    }

    @Transaction
    suspend fun joinEvent(roomSid: Long, email: String, session: String) {
        // A participant whose email is not stored is ignored, not inserted. The copy carries the
        // new session, so insertOrUpdateMember takes the SDK branch and writes the session,
        // attending true and unmuted; with an empty session it would take the API branch and write
        // only alias and profile.
        val existingMember = getMemberByEmail(roomSid, email)
        if (existingMember != null) {
            Log.i("Room 디버깅", "joinEvent:existingMember")
            val updatedMember = existingMember.copy(email = email, session = session, isAttending = true, isMuted = false)
            insertOrUpdateMember(updatedMember)
        }
    }

    @Transaction
    suspend fun leaveEvent(roomSid: Long, session: String) {
        // The row is found by session, but the copy keeps its stored email, so the merge finds it
        // again by email and writes attending false and unmuted while the session stays unchanged.
        val member = getMemberBySession(roomSid, session)
        if (member != null) {
            Log.i("Room 디버깅", "leaveEvent:existingMember")
            val updatedMember = member.copy(isAttending = false, isMuted = false)
            insertOrUpdateMember(updatedMember)
        }
    }

    @Transaction
    suspend fun muteEvent(roomSid: Long, session: String) {
        // Mute and unmute change only isMuted through the SDK branch; an unknown session does
        // nothing.
        val existingMember = getMemberBySession(roomSid, session)
        if (existingMember != null) {
            val updatedMember = existingMember.copy(isMuted = true)
            insertOrUpdateMember(updatedMember)
        }
    }

    @Transaction
    suspend fun unmuteEvent(roomSid: Long, session: String) {
        val existingMember = getMemberBySession(roomSid, session)
        if (existingMember != null) {
            val updatedMember = existingMember.copy(isMuted = false)
            insertOrUpdateMember(updatedMember)
        }
    }
}
