/*
 * Manages contacts per account by passing each call to the contact DAO of the database selected by
 * an email. One-shot reads and writes suspend; list and count views come back as Flows the caller
 * collects. Several pairs of methods make the same DAO call, and one delete skips the database
 * when its input is empty.
 */
package com.zenvavo.android.data.persistence.repository

import kotlinx.coroutines.flow.Flow
import com.zenvavo.android.data.persistence.DatabaseManager
import com.zenvavo.android.data.persistence.dao.ContactDao
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.di.MailringXApplication

object RoomContactRepository {
    /**
     * Each call resolves the database again from the application instance and this email.
     */
    private fun getDaoForAccount(email: String): ContactDao {
        return DatabaseManager.getDatabase(MailringXApplication.instance, email).contactDao()
    }

    suspend fun insertContactForAccount(email: String, contact: Contact) {
        getDaoForAccount(email).insertContact(contact)
    }

    suspend fun updateContactForAccount(email: String, contact: Contact) {
        getDaoForAccount(email).updateContact(contact)
    }

    suspend fun deleteAllContactsForAccount(email: String) {
        getDaoForAccount(email).deleteAllContacts()
    }

    suspend fun deleteContactBySidForCurrentAccount(email: String, sid: Long) {
        getDaoForAccount(email).deleteContactBySid(sid)
    }

    suspend fun findContactBySidForAccount(email: String, sid: Long): Contact? {
        return getDaoForAccount(email).findContactBySid(sid)
    }

    suspend fun findContactByGroupContactIdForAccount(
        email: String,
        groupContactId: Long,
    ): Contact? {
        return getDaoForAccount(email).findContactByGroupContactId(groupContactId)
    }

    /**
     * Two different emails: myEmail picks the account database, while email is the contact address
     * searched inside it.
     */
    suspend fun findContactByEmailForAccount(myEmail: String, email: String) =
        getDaoForAccount(myEmail).findContactByEmail(email)

    fun getContactsForAccount(email: String): Flow<List<Contact>> {
        return getDaoForAccount(email).getAllAsFlow()
    }

    /**
     * Flow form of the count; getContactCountForAccount gives a single suspended read of a count
     * instead.
     */
    fun getContactCountForCurrentAccountFlow(email: String): Flow<Int> {
        return getDaoForAccount(email).getContactCountFlow()
    }

    /**
     * The one email picks the database and is also the address the DAO checks for, so this asks
     * whether the account holds a contact with its own address.
     */
    fun isContactExistsByEmailFlow(email: String) =
        getDaoForAccount(email).isContactExistsByEmailFlow(email)

    fun getBookmarkedContactsForAccount(email: String): Flow<List<Contact>> {
        return getDaoForAccount(email).getAllBookmarkedAsFlow()
    }

    suspend fun getContactCountForAccount(email: String): Int {
        return getDaoForAccount(email).getContactCount()
    }

    suspend fun getAllContactsForAccount(email: String): List<Contact> {
        return getDaoForAccount(email).getAll()
    }

    suspend fun getAllSortedContactsForAccount(email: String): List<Contact> {
        return getDaoForAccount(email).getAllSortedByName()
    }

    /**
     * Makes the same DAO insert as insertContactForAccount.
     */
    suspend fun insertContactForCurrentAccount(email: String, contact: Contact) {
        getDaoForAccount(email).insertContact(contact)
    }

    /**
     * Makes the same DAO update as updateContactForAccount.
     */
    suspend fun updateContactForCurrentAccount(email: String, contact: Contact) {
        getDaoForAccount(email).updateContact(contact)
    }


    suspend fun deleteRefContactByOrgMemberContactIds(
        email: String,
        orgMemberIds: List<Long>,
    ) {
        // With an empty id list the DAO is never called, so no database is opened and nothing is
        // deleted; a list such as [3, 7] is passed through as is.
        if (orgMemberIds.isNotEmpty()) {
            getDaoForAccount(email).deleteRefContactByOrgMemberContactIds(orgMemberIds)
        }

    }

}
