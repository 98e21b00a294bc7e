/*
 * Forwards organization-member reads and writes to a Room DAO chosen per signed-in account, so
 * each account's members live in that account's own database. Every method first resolves the DAO
 * by passing the application instance and the account email to DatabaseManager.getDatabase, then
 * delegates in one call.
 */
package com.zenvavo.android.data.persistence.repository

import com.zenvavo.android.data.persistence.DatabaseManager
import com.zenvavo.android.data.persistence.dao.OrgMemberDao
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.di.MailringXApplication

object RoomOrgMemberRepository {

    //============================= Dao =============================//
    private fun getDaoForAccount(email: String): OrgMemberDao =
        DatabaseManager.getDatabase(MailringXApplication.instance, email).orgMemberDao()

    //============================= Query =============================//
    suspend fun getOrgMemberByIdForAccount(email: String, memberId: Long): OrgMember? = getDaoForAccount(email).getOrgMemberById(id = memberId)

    /**
     * myEmail only picks the account's database, and targetEmail is the member searched within
     * orgId; not being suspend, this blocks the calling thread until the lookup returns.
     */
    fun findOrgMemberByOrgIdAndEmailForAccount(myEmail: String, orgId: Long, targetEmail: String): OrgMember? =
        getDaoForAccount(myEmail).getOrgMemberByOrgIdAndEmail(orgId, targetEmail)

    suspend fun getLastModifiedAt(email: String, orgId: Long): Long? = getDaoForAccount(email).getLatestModifiedAtForOrgId(orgId = orgId)

    /**
     * Only this variant passes the account email to the DAO alongside orgId; the two except-me
     * variants pass orgId alone.
     */
    fun getOrgMemberAllAndMeFlow(email: String, orgId: Long) = getDaoForAccount(email).getAllOrgMembers(orgId = orgId, accountEmail = email)
    fun getOrgMemberAllExceptMeFlow(email: String, orgId: Long) = getDaoForAccount(email).getAllOrgMembersExceptMe(orgId = orgId)
    fun getOrgMemberAllExceptMeWithDeletedMemberFlow(email: String, orgId: Long) = getDaoForAccount(email).getAllOrgMembersExceptMeWithDeletedMember(orgId = orgId)

    //============================= Mutation =============================//
    suspend fun insertOrUpdateMembers(email: String, vararg orgMembers: OrgMember) {
        // The vararg is spread into the DAO call, so calling it with no members passes an empty
        // array.
        getDaoForAccount(email).insertAllOrgMembers(*orgMembers)
    }

    suspend fun deleteOrgMemberById(email: String, id: Long) {
        getDaoForAccount(email).deleteOrgMemberById(id = id)
    }

    suspend fun deleteAllByOrgId(email: String, orgId: Long) {
        getDaoForAccount(email).deleteAllOrgMembersByOrgId(orgId = orgId)
    }

    suspend fun deleteOrgMemberByEmail(email: String, targetEmail: String) {
        // The first email selects the database; targetEmail is the member row removed.
        getDaoForAccount(email).deleteOrgMemberByEmail(email = targetEmail)
    }

    suspend fun deleteAll(email: String) {
        getDaoForAccount(email).deleteAllOrgMembers()
    }

    suspend fun deleteByIds(email: String, ids: List<Long>) {
        getDaoForAccount(email).deleteByIds(ids)
    }

    suspend fun updateOrgMembers(email: String, vararg orgMembers: OrgMember) {
        getDaoForAccount(email).updateOrgMembers(*orgMembers)
    }
}
