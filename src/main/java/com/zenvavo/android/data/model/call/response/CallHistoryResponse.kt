/*
 * Holds one call-history record as it arrives in JSON and turns it into the CallHistory entity
 * kept in local storage. Gson fills the constructor fields from the snake_case keys named in each
 * SerializedName. toCallHistory then copies them across, changing the shape of only a few values
 * on the way. The response keeps no state beyond its fields.
 */
package com.zenvavo.android.data.model.call.response

import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.presentation.utils.convertStringToUtcLong
import com.google.gson.annotations.SerializedName

/**
 * The fields typed with ? are the ones the record may lack: calleeOmniUserId, the connected and
 * ended times, both profile URLs, orgName and groupOfferOrgId. The two is-unknown flags and
 * received are plain Booleans that are copied unchanged.
 */
data class CallHistoryResponse(
    val id: Long,
    @SerializedName("caller_email") val callerEmail: String,
    @SerializedName("callee_email") val calleeEmail: String,
    @SerializedName("call_type") val callType: String,
    @SerializedName("caller_omni_user_id") val callerOmniUserId: String,
    @SerializedName("callee_omni_user_id") val calleeOmniUserId: String?,
    @SerializedName("connected_at") val connectedAt: String?,
    @SerializedName("ended_at") val endedAt: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("modified_at") val modifiedAt: String,
    @SerializedName("call_status") val callStatus: String,
    @SerializedName("callee_profile_url") val calleeProfileUrl: String?,
    @SerializedName("callee_alias") val calleeAlias: String,
    @SerializedName("callee_role") val calleeRole: String,
    @SerializedName("caller_profile_url") val callerProfileUrl: String?,
    @SerializedName("caller_alias") val callerAlias: String,
    @SerializedName("caller_role") val callerRole: String,
    @SerializedName("caller_is_unknown") val callerIsUnknown: Boolean,
    @SerializedName("callee_is_unknown") val calleeIsUnknown: Boolean,
    @SerializedName("org_name") val orgName: String?,
    @SerializedName("received") val received: Boolean,
    @SerializedName("group_offer_org_id") val groupOfferOrgId: Long?,
) {
    /**
     * Maps to the stored entity. The server id becomes sid, and every timestamp string,
     * including the nullable connected and ended times, goes through convertStringToUtcLong.
     */
    fun toCallHistory(): CallHistory {
        // Because this copies over a default-constructed CallHistory, any entity field not named
        // here keeps its default value. A null or empty profile URL is stored as "", so neither
        // URL field gets null. calleeOmniUserId, orgName and groupOfferOrgId pass their null
        // straight through.
        return CallHistory().copy(
            sid = id,
            callerEmail = callerEmail,
            calleeEmail = calleeEmail,
            callerOmniUserId = callerOmniUserId,
            calleeOmniUserId = calleeOmniUserId,
            callerProfileUrl = if (callerProfileUrl.isNullOrEmpty()) "" else callerProfileUrl,
            calleeProfileUrl = if (calleeProfileUrl.isNullOrEmpty()) "" else calleeProfileUrl,
            callerAlias = if (callerAlias.isNullOrEmpty()) "" else callerAlias,
            calleeAlias = if (calleeAlias.isNullOrEmpty()) "" else calleeAlias,
            callerRole = callerRole,
            calleeRole = calleeRole,
            callType = callType,
            callStatus = callStatus,
            received = received,
            createdAt = convertStringToUtcLong(createdAt),
            connectedAt = convertStringToUtcLong(connectedAt),
            endedAt = convertStringToUtcLong(endedAt),
            modifiedAt = convertStringToUtcLong(modifiedAt),
            callerIsUnknown = callerIsUnknown,
            calleeIsUnknown = calleeIsUnknown,
            orgName = orgName,
            groupOfferOrgId = groupOfferOrgId

        )
    }
}
