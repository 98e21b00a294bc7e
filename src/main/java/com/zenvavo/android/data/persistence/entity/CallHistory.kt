/*
 * Holds one call record between a caller and a callee: their emails and roles, call type and
 * status, and optional aliases, profile URLs, timestamps and organization details.
 */
package com.zenvavo.android.data.persistence.entity

data class CallHistory(
    val id: Long,
    val sid: Long,
    val callerEmail: String,
    val calleeEmail: String,
    val callerOmniUserId: String?,
    val calleeOmniUserId: String?,
    val callerProfileUrl: String?,
    val calleeProfileUrl: String?,
    val callerAlias: String?,
    val calleeAlias: String?,
    val callerRole: String,
    val calleeRole: String,
    val callType: String,
    val callStatus: String,
    val responseCode: Int? = null,
    val received: Boolean,
    val createdAt: Long? = null,
    val connectedAt: Long? = null,
    val endedAt: Long? = null,
    val modifiedAt: Long? = null,
    val callerIsUnknown: Boolean? = null,
    val calleeIsUnknown: Boolean? = null,
    val orgName: String? = null,
    val groupOfferOrgId: Long? = null
){

    /**
     * The no-argument constructor sets the optional ids, profile URLs and aliases to empty strings
     * instead of null, and responseCode and createdAt to 0.
     */
    constructor() : this(0,0,"","","","","",
        "","","","","","","",0,
        false, 0, null, null,
        null, null, null, null, null)
}
