/*
 * Stores and reads call history per account, each method forwarding to the call-history DAO of the
 * database that DatabaseManager returns for the given email. Methods share no state, need no call
 * order, and add no logic beyond that routing.
 */
package com.zenvavo.android.data.persistence.repository

import kotlinx.coroutines.flow.Flow
import com.zenvavo.android.data.persistence.DatabaseManager
import com.zenvavo.android.data.persistence.dao.CallHistoryDao
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.di.MailringXApplication

object RoomCallHistoryRepository {

    /**
     * Asks DatabaseManager for the database tied to this email on every call, so each method below
     * works only on that account's data.
     */
    private fun getDaoForAccount(email: String): CallHistoryDao {
        return DatabaseManager.getDatabase(
            MailringXApplication.instance,
            email
        ).callHistoryDao()
    }

    suspend fun insertCallHistoryForAccount(email: String, callHistory: CallHistory) {
        getDaoForAccount(email).insertCallHistory(callHistory)
    }

    suspend fun updateCallHistoryForAccount(email: String, callHistory: CallHistory) {
        getDaoForAccount(email).updateCallHistory(callHistory)
    }

    /**
     * Not suspending: it hands back the DAO's Flow directly, and the query runs as the caller
     * collects it.
     */
    fun findCallHistoriesForAccount(email: String): Flow<List<CallHistory>> {
        return getDaoForAccount(email).getAllAsFlow()
    }

    /**
     * The DAO takes an array, so the list is converted first; an empty list becomes an empty
     * array.
     */
    suspend fun deleteCallHistoriesForAccount(myEmail: String, callHistories: List<CallHistory>) {
        getDaoForAccount(myEmail).deleteCallHistories(callHistories.toTypedArray())
    }

    suspend fun deleteCallHistoryForAccount(email: String, id: Long) {
        getDaoForAccount(email).deleteById(id)
    }

    suspend fun deleteAllCallHistories(email: String) {
        getDaoForAccount(email).deleteAllCallHistories()
    }

    /**
     * Looks up in the database of the email passed in, as every other method here does.
     */
    suspend fun findCallHistoryBySidForCurrentAccount(email: String, sid: Long) = getDaoForAccount(email).findBySid(sid)

    fun findMissedCallForAccount(email: String) = getDaoForAccount(email).getMissedCallFlow()

}
