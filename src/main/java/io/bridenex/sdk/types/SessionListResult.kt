/*
 * Carries a page of session entries with page and count, and no session field.
 */
package io.bridenex.sdk.types

data class SessionListResult(
    val page: Int,
    val count: Int,
    val list: List<PublicTypes.SessionInfo>,
)
