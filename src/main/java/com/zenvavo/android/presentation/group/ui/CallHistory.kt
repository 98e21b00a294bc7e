/*
 * Holds one call record for the group UI: caller and callee details, a received flag, an optional
 * response code and a creation time.
 */
package com.zenvavo.android.presentation.group.ui

/**
 * Equality and hashing, being generated for a data class, compare all eleven fields.
 */
data class CallHistory(
    val received: Boolean,
    val callerAlias: String?,
    val calleeAlias: String?,
    val callerEmail: String?,
    val calleeEmail: String?,
    val callerProfileUrl: String?,
    val calleeProfileUrl: String?,
    val callerIsUnknown: Boolean?,
    val calleeIsUnknown: Boolean?,
    val responseCode: Int?,
    val createdAt: Long
)
