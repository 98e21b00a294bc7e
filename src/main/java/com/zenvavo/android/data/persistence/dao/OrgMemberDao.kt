/*
 * Room access to the orgmember table. It offers REPLACE inserts, updates, deletes by server_id,
 * target_email or org_id, and reads that return one row or Flows that emit again when the table
 * changes. Most queries are scoped by org_id.
 */
package com.zenvavo.android.data.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zenvavo.android.data.persistence.entity.OrgMember
import kotlinx.coroutines.flow.Flow

@Dao
interface OrgMemberDao {
    /**
     * REPLACE removes a row with a clashing key before inserting. The returned Long is the
     * inserted row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrgMember(orgMember: OrgMember): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOrgMembers(vararg orgMembers: OrgMember)

    @Update
    suspend fun updateOrgMember(orgMember: OrgMember)

    @Update
    suspend fun updateOrgMembers(vararg orgMembers: OrgMember)

    @Query("DELETE FROM orgmember WHERE server_id = :id")
    suspend fun deleteOrgMemberById(id: Long)

    @Query("DELETE FROM orgmember WHERE target_email = :email")
    suspend fun deleteOrgMemberByEmail(email: String)

    /**
     * An empty ids list matches no rows and deletes nothing.
     */
    @Query("DELETE FROM orgmember WHERE server_id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)

    @Query("DELETE FROM orgmember")
    suspend fun deleteAllOrgMembers()

    @Query("DELETE FROM orgmember WHERE org_id = :orgId")
    suspend fun deleteAllOrgMembersByOrgId(orgId: Long)

    /**
     * Neither suspend nor a Flow, so the calling thread waits for this read.
     */
    @Query("SELECT * FROM orgmember WHERE org_id = :orgId AND target_email = :targetEmail")
    fun getOrgMemberByOrgIdAndEmail(orgId: Long, targetEmail: String): OrgMember?

    @Query("SELECT MAX(modified_at) FROM orgmember WHERE org_id = :orgId")
    suspend fun getLatestModifiedAtForOrgId(orgId: Long): Long?

    @Query("SELECT * FROM orgmember WHERE org_id = :orgId ORDER BY CASE WHEN target_email = :accountEmail THEN 0 ELSE 1 END, alias COLLATE NOCASE ASC")
    fun getAllOrgMembers(accountEmail: String, orgId: Long): Flow<List<OrgMember>>

    /**
     * Leaves out rows whose member_deleted_at is set. Only org_id selects rows, and they are
     * sorted by alias, ignoring case.
     */
    @Query("SELECT * FROM orgmember WHERE org_id = :orgId AND member_deleted_at IS NULL ORDER BY alias COLLATE NOCASE ASC")
    fun getAllOrgMembersExceptMe(orgId: Long): Flow<List<OrgMember>>

    /**
     * Same org filter and order as the query above, but keeps members whose member_deleted_at is
     * set.
     */
    @Query("SELECT * FROM orgmember WHERE org_id = :orgId ORDER BY alias COLLATE NOCASE ASC")
    fun getAllOrgMembersExceptMeWithDeletedMember(orgId: Long): Flow<List<OrgMember>>

    @Query("SELECT * FROM orgmember WHERE server_id = :id")
    suspend fun getOrgMemberById(id: Long): OrgMember?
}
