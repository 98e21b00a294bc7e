/*
 * Holds one member row from a cursor-paged organisation member sync as Gson reads it, and turns it
 * into an OrgMember entity tied to a given organisation id. Callers take each item of a page and
 * call toOrgMember with the organisation id. equals and hashCode cover every property, so two
 * items match only when all raw strings agree, unparsed timestamps included.
 */
package com.zenvavo.android.data.model.organization.response

import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.utils.convertStringToUtcLong
import com.google.gson.annotations.SerializedName
import com.zenvavo.android.data.model.common.CursorMeta

/**
 * Gson fills these properties by their serialized names. Not every parameter has a default, so
 * Kotlin generates no no-arg constructor. The defaults, such as false for bookmark, then apply
 * only when the class is built from Kotlin code.
 */
data class SyncOrgMemberListResponseItem(
    @SerializedName("id") val id: Long,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("modified_at") val modifiedAt: String,
    @SerializedName("deleted_at") val deletedAt: String? = null,
    @SerializedName("target_email") val targetEmail: String,
    @SerializedName("alias") val alias: String,
    @SerializedName("bookmark") val bookmark: Boolean? = false,
    @SerializedName("blocked") val blocked: Boolean? = false,
    @SerializedName("memo") val memo: String? = "",
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("profile_url") val profileUrl: String? = null,
    @SerializedName("role") val role: String,
    @SerializedName("group_id") val groupId: Long,
    @SerializedName("main_email_flag") val mainEmailFlag: Boolean = false,
    @SerializedName("member_id") val memberId: Long,
    @SerializedName("member_deleted_at") val memberDeletedAt: String?,
    @SerializedName("team_id") val teamId: OrgEditResponse?,
) {
    // Timestamps are converted to UTC millis; an empty member deletion time maps to null
    fun toOrgMember(orgId: Long): OrgMember {
        // Arguments go in by position, so their order must match OrgMember's constructor.
        // createdAt and modifiedAt reach the converter without the empty check that
        // memberDeletedAt gets.
        return OrgMember(
            id, memberId, orgId,
            targetEmail, profileUrl,
            alias, memo,
            countryCode, phoneNumber,
            convertStringToUtcLong(createdAt),
            convertStringToUtcLong(modifiedAt), bookmark, blocked,
            groupId,
            mainEmailFlag,
            if(memberDeletedAt.isNullOrEmpty()) null else convertStringToUtcLong(memberDeletedAt),
            teamId
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncOrgMemberListResponseItem) return false
        // Properties are compared in declaration order and the first difference returns false.
        // teamId relies on OrgEditResponse's own equals. A null bookmark or blocked counts as
        // different from false.
        if (id != other.id) return false
        if (createdAt != other.createdAt) return false
        if (modifiedAt != other.modifiedAt) return false
        if (deletedAt != other.deletedAt) return false
        if (targetEmail != other.targetEmail) return false
        if (alias != other.alias) return false
        if (bookmark != other.bookmark) return false
        if (blocked != other.blocked) return false
        if (memo != other.memo) return false
        if (countryCode != other.countryCode) return false
        if (phoneNumber != other.phoneNumber) return false
        if (profileUrl != other.profileUrl) return false
        if (role != other.role) return false
        if (groupId != other.groupId) return false
        if (mainEmailFlag != other.mainEmailFlag) return false
        if (memberId != other.memberId) return false
        if (memberDeletedAt != other.memberDeletedAt) return false
        if (teamId != other.teamId) return false
        return true
    }

    override fun hashCode(): Int {
        // Every property checked by equals is folded into result with the multiplier 31, and each
        // null adds 0, so equal items hash alike. For id 5, result starts at 5, and the next step
        // gives 155 plus the hash of createdAt.
        var result = id.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + modifiedAt.hashCode()
        result = 31 * result + (deletedAt?.hashCode() ?: 0)
        result = 31 * result + targetEmail.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + (bookmark?.hashCode() ?: 0)
        result = 31 * result + (blocked?.hashCode() ?: 0)
        result = 31 * result + (memo?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (profileUrl?.hashCode() ?: 0)
        result = 31 * result + role.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + mainEmailFlag.hashCode()
        result = 31 * result + memberId.hashCode()
        result = 31 * result + (memberDeletedAt?.hashCode() ?: 0)
        result = 31 * result + (teamId?.hashCode() ?: 0)
        return result
    }
}

/**
 * One cursor page of the organisation member sync.
 */
data class SyncOrgMemberListResponse(
    val items: List<SyncOrgMemberListResponseItem>,
    val meta: CursorMeta,
)
