/*
 * Room DAO for contacts. It looks contacts up by email, ref_contact_id, group id or sid, writes
 * them with replace-on-conflict inserts, deletes by several keys and lists them in different
 * orders. Blocked and bookmarked contacts are read through the is_block and is_bookmark flags.
 */
package com.zenvavo.android.data.persistence.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zenvavo.android.data.persistence.entity.Contact
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactDao {
    @Query("SELECT * FROM contact WHERE email = :email ")
    suspend fun findContactByEmail(email: String): Contact?

    @Query("SELECT * FROM contact WHERE email = :email and ref_contact_id = :refContactId")
    suspend fun findContactByEmailAndRefContactId(
        email: String,
        refContactId: Long,
    ): Contact?

    @Query("SELECT DISTINCT * FROM contact WHERE email = :email AND is_block = 1")
    suspend fun findBlockedContactByEmail(email: String): Contact?

    @Query("SELECT * FROM contact WHERE group_contact_id = :groupContactId")
    suspend fun findContactByGroupContactId(groupContactId: Long): Contact?

    @Query("SELECT * FROM contact WHERE ref_contact_id = :id")
    suspend fun findContactById(id: Long): Contact?

    @Query("SELECT * FROM contact WHERE sid = :sid")
    suspend fun findContactBySid(sid: Long): Contact?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContact(contact: Contact)

    /**
     * On a primary key or unique conflict, the old row is deleted and the new one inserted in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContacts(contacts: Array<Contact>)

    @Update
    suspend fun updateContact(contact: Contact)

    @Update
    suspend fun updateContacts(contacts: Array<Contact>)

    @Delete
    suspend fun delete(contact: Contact)

    /**
     * Removes every contact whose ref_contact_id is in the list. An empty list deletes nothing.
     */
    @Query("DELETE FROM contact WHERE ref_contact_id IN(:orgMemberIds)")
    suspend fun deleteRefContactByOrgMemberContactIds(orgMemberIds: List<Long>)

    @Query("DELETE FROM contact WHERE sid = :sid")
    suspend fun deleteContactBySid(sid: Long)

    @Query("DELETE FROM contact")
    suspend fun deleteAllContacts()

    /**
     * Alphabetical by name, unlike getAll, which sorts by most recent update.
     */
    @Query("SELECT * FROM contact ORDER BY name ASC")
    suspend fun getAllSortedByName(): List<Contact>

    @Query("SELECT * FROM contact ORDER BY last_updated_time DESC")
    fun getAllAsFlow(): Flow<List<Contact>>

    @Query("SELECT * FROM contact ORDER BY last_updated_time DESC")
    suspend fun getAll(): List<Contact>

    /**
     * Only contacts with is_bookmark set, most recently bookmarked first.
     */
    @Query("SELECT * FROM contact WHERE is_bookmark = 1 ORDER BY bookmarked_time DESC")
    fun getAllBookmarkedAsFlow(): Flow<List<Contact>>

    @Query("SELECT COUNT(*) FROM contact")
    suspend fun getContactCount(): Int

    /**
     * Re-emits the count after any change to the contact table.
     */
    @Query("SELECT COUNT(*) FROM contact")
    fun getContactCountFlow(): Flow<Int>

    /**
     * EXISTS yields 0 or 1, which Room maps to a Boolean. The value is emitted again when contacts
     * change.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM contact WHERE email = :email)")
    fun isContactExistsByEmailFlow(email: String): Flow<Boolean>
}
