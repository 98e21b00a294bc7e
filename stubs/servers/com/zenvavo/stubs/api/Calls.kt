/*
 * API stand-in (see ApiServer.kt): 1:1 call history (the offer pushes OFFER_CALL to the callee; the
 * end of an unanswered call pushes CANCEL_CALL, ABANDON_CALL or REJECT_CALL to the other side), the
 * AI chatbot's call record, the translation of call speech, and "Call me" fake calls, pushed as
 * FAKE_CALL when their time comes.
 */
package com.zenvavo.stubs.api

internal fun ApiServer.callRoutes() {
    route("POST", "/v2/call-history", ApiServer.Auth.BEARER) {
        val caller = me
        val callee = userByEmail(need("callee_email"))?.takeIf { it.deletedAt == null } ?: fail("NOT_EXISTS_USER")
        if (callee.id == caller.id) fail("INVALID_TARGET_USER")
        if (blocks(callee, caller.email)) fail("BLOCKED_USER")
        val orgId = long("group_offer_org_id")
        if (orgId != null && (memberOf(orgId, caller) == null || memberOf(orgId, callee) == null)) fail("TARGET_USER_NOT_JOINED_SAME_ORGANIZATIONS")
        val friend = liveContact(callee, caller.email)?.takeIf { !it.blocked } != null
        if (callee.callPolicy == "FRIENDS" && !friend && orgId == null) fail("ALLOW_ONLY_FRIENDS")
        val c = CallRecord(nextId(), caller.id, null, callee.id, need("call_type"), need("caller_omni_user_id"), orgId, now())
        calls[c.id] = c
        push(callee, "OFFER_CALL", obj("call_history" to callJson(c, callee)))
        callJson(c, caller)
    }
    route("PATCH", "/v2/call-history/{callHistoryId}", ApiServer.Auth.BEARER) {
        val c = calls[id(0)]?.takeIf { it.callerId == me.id || it.calleeId == me.id } ?: fail("NOT_EXISTS_CALL_HISTORY")
        val status = need("call_status")
        val code = long("response_code")?.toInt()
        val byCaller = c.callerId == me.id
        if (status == "OFFERED" && byCaller && calls.values.any { it.id != c.id && it.connectedAt != null && it.endedAt == null && (it.callerId == c.calleeId || it.calleeId == c.calleeId) })
            fail("INVALID_TARGET_USER_STATE", "the callee is in another call")
        if (c.endedAt == null) {
            c.status = status
            c.responseCode = code
            c.modifiedAt = now()
            if (status == "CONNECTED" && c.connectedAt == null) c.connectedAt = now()
            if (status == "LEAVED") {
                c.endedAt = now()
                val other = users[if (byCaller) c.calleeId else c.callerId ?: -1L]
                val action = when {
                    c.connectedAt != null || other == null -> null
                    byCaller && code == 487 -> "CANCEL_CALL"
                    byCaller && (code == 480 || code == 400) -> "ABANDON_CALL"
                    !byCaller && code == 607 -> "REJECT_CALL"
                    else -> null
                }
                if (action != null) push(other!!, action, obj("call_history" to callJson(c, other)))
            }
        }
        callJson(c, me)
    }
    route("POST", "/v2/call-history/ai/chatbot", ApiServer.Auth.BEARER) {
        log("AI chatbot call from ${me.email} (${need("call_type")}, ${str("callee_email")})")
        null
    }

    // Translation of what the other side of a call said. There is no translation engine here (as in
    // the AWS stand-in): the text comes back unchanged.
    route("POST", "/v2/messages/translations", ApiServer.Auth.BEARER) {
        obj("source_language_code" to need("source_language_code"), "target_language_code" to need("target_language_code"), "translated_text" to need("message"))
    }

    route("POST", "/v2/fake-calls", ApiServer.Auth.BEARER) {
        if (fakeCalls.values.count { it.userId == me.id } >= limits.fakeCallMaxCount) fail("EXCEED_NUMBER_OF_FAKE_CALL")
        val minutes = long("schedule_time") ?: fail("INVALID_HTTP_MESSAGE_BODY", "schedule_time")
        val f = FakeCall(nextId(), me.id, need("caller_alias"), now() + minutes * 60_000, now())
        fakeCalls[f.id] = f
        fakeCallJson(f)
    }
    route("GET", "/v2/fake-calls", ApiServer.Auth.BEARER) { fakeCalls.values.filter { it.userId == me.id }.sortedBy { it.callingAt }.map { fakeCallJson(it) } }
    route("DELETE", "/v2/fake-calls/{fakeCallId}", ApiServer.Auth.BEARER) {
        fakeCalls[id(0)]?.takeIf { it.userId == me.id } ?: fail("INVALID_HTTP_PATH_PARAM", "no such fake call")
        fakeCalls.remove(id(0))
        null
    }
}

private fun ApiServer.fakeCallJson(f: FakeCall) = obj("id" to f.id, "created_at" to iso(f.createdAt), "modified_at" to iso(f.createdAt),
    "caller_alias" to f.alias, "calling_date" to iso(f.callingAt), "remainingTime" to null)

/** A fake call whose time has come rings the user's devices as an incoming call from its alias. */
internal fun ApiServer.fireDueFakeCalls() {
    fakeCalls.values.filter { it.callingAt <= now() }.forEach { f ->
        fakeCalls.remove(f.id)
        val u = users[f.userId] ?: return@forEach
        val c = CallRecord(nextId(), null, f.alias, u.id, "audiocall", f.alias, null, now())
        calls[c.id] = c
        push(u, "FAKE_CALL", obj("call_history" to callJson(c, u)))
    }
}

/** The call as [viewer] sees it: aliases from each side's contacts (or organization), "received" for the callee. */
internal fun ApiServer.callJson(c: CallRecord, viewer: User): Map<String, Any?> {
    val caller = c.callerId?.let { users[it] }
    val callee = users.getValue(c.calleeId)
    fun aliasOf(owner: User?, u: User?): String? = if (owner == null || u == null) null else
        liveContact(owner, u.email)?.alias ?: c.orgId?.let { memberOf(it, u)?.alias }
    val calleeAlias = aliasOf(caller, callee)
    val callerAlias = c.callerAlias ?: aliasOf(callee, caller)
    return obj("id" to c.id, "caller_email" to (caller?.email ?: ""), "callee_email" to callee.email, "call_type" to c.callType,
        "caller_omni_user_id" to c.callerOmni, "callee_omni_user_id" to callee.email, "connected_at" to iso(c.connectedAt),
        "ended_at" to iso(c.endedAt), "created_at" to iso(c.createdAt), "modified_at" to iso(c.modifiedAt), "call_status" to c.status,
        "callee_profile_url" to callee.profileUrl, "callee_alias" to (calleeAlias ?: callee.name), "callee_role" to callee.role,
        "caller_profile_url" to caller?.profileUrl, "caller_alias" to (callerAlias ?: caller?.name ?: ""), "caller_role" to (caller?.role ?: ""),
        "caller_is_unknown" to (callerAlias == null), "callee_is_unknown" to (calleeAlias == null),
        "org_name" to c.orgId?.let { orgs[it]?.name }, "received" to (viewer.id == callee.id), "group_offer_org_id" to c.orgId)
}
