/*
 * Room DAO for the call log. It offers newest-first reads, one-shot and Flow queries, lookups by
 * id, sid or email, and bulk insert, update and delete. insertCallHistory keeps the table at a cap
 * of 100 rows by using getCount and getOldestCallHistory before the generated insert.
 */
package com.zenvavo.android.data.persistence.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zenvavo.android.data.persistence.entity.CallHistory
import kotlinx.coroutines.flow.Flow

@Dao
interface CallHistoryDao {
    /**
     * Newest first, ordered by creation_time.
     */
    @Query("SELECT * FROM callHistory ORDER BY creation_time DESC")
    suspend fun getAll(): List<CallHistory>

    /**
     * Emits again whenever the callHistory table changes.
     */
    @Query("SELECT * FROM callHistory ORDER BY creation_time DESC")
    fun getAllAsFlow(): Flow<List<CallHistory>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM callHistory WHERE id = :id")
    suspend fun findById(id: Long): CallHistory?

    @Query("SELECT * FROM callHistory ORDER BY creation_time ASC LIMIT 1")
    suspend fun getOldestCallHistory(): CallHistory?

    @Query("SELECT * FROM callHistory WHERE sid = :sid")
    suspend fun findBySid(sid: Long): CallHistory?

    @Query("SELECT * FROM callHistory WHERE email = :callerEmail")
    suspend fun findByCallerEmail(callerEmail: String): CallHistory?

    @Query("SELECT * FROM callHistory WHERE email = :calleeEmail")
    suspend fun findByCalleeEmail(calleeEmail: String): CallHistory?

    @Delete
    suspend fun delete(callHistory: CallHistory)

    /**
     * Does nothing if the id is absent.
     */
    @Query("DELETE FROM callHistory WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM callHistory")
    suspend fun deleteAllCallHistories()

    @Query("SELECT COUNT(*) FROM callHistory")
    suspend fun getCount(): Int

    // Once 100 entries are stored, the oldest one is dropped before inserting
    suspend fun insertCallHistory(callHistory: CallHistory) {
        // With 100 rows stored, the oldest is deleted and the insert brings the count back to 100.
        // With 99 rows, nothing is deleted and the count becomes 100.
        val oldest = if (getCount() >= 100) getOldestCallHistory() else null
        oldest?.let { delete(it) }
        insertCallHistoryNormal(callHistory)
    }

    @Insert
    suspend fun insertCallHistoryNormal(callHistory: CallHistory): Long

    @Insert
    suspend fun insertCallHistories(callHistories: Array<CallHistory>)

    @Delete
    suspend fun deleteCallHistories(callHistories: Array<CallHistory>)

    @Update
    suspend fun updateCallHistory(callHistory: CallHistory)

    @Update
    suspend fun updateCallHistories(callHistories: Array<CallHistory>)

    /**
     * A callStatus of 'ALL' makes the first test true, so every status matches. Any other value,
     * such as 'MISSED', must equal status exactly.
     */
    @Query(
        "SELECT * FROM callHistory WHERE isReceived = :received AND " +
            "( :callStatus = 'ALL' OR status = :callStatus ) ORDER BY creation_time DESC",
    )
    /**
     * Despite its name, this filters on isReceived and status, not on email or alias.
     */
    suspend fun findByEmailAndAlias(
        received: Boolean,
        callStatus: String,
    ): List<CallHistory>

    /**
     * Returns only missed calls that still have alert_missed set, newest first.
     */
    @Query(
        "SELECT * FROM callHistory WHERE alert_missed = 1 AND " +
            "status = 'MISSED' ORDER BY creation_time DESC",
    )
    fun getMissedCallFlow(): Flow<List<CallHistory>>
}
