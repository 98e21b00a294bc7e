/*
 * API stand-in (see ApiServer.kt): contacts with their sync cursor, favourites, blocks and the block
 * list, contacts made from an organization member, and the My Network recommendations.
 * Each change is pushed as APP_SYNC to the owner's other devices.
 */
package com.zenvavo.stubs.api

internal fun ApiServer.contactRoutes() {
    route("GET", "/v2/contacts/sync", ApiServer.Auth.BEARER) {
        val mine = contacts.values.filter { it.ownerId == me.id }
        cursorPage(mine, query["cursor"]?.toLongOrNull() ?: 0L, { it.seq }, { contactJson(it) })
    }
    route("POST", "/v2/contacts", ApiServer.Auth.BEARER) {
        val target = need("target_email").trim().lowercase()
        if (!validEmail(target) || target == me.email) fail("INVALID_TARGET_EMAIL")
        contactJson(addContact(me, target, str("alias"), str("phone_number"), str("memo"), null, session!!))
    }
    route("PATCH", "/v2/contacts/{contactId}", ApiServer.Auth.BEARER) {
        val c = ownContact(me, id(0))
        str("target_email")?.trim()?.lowercase()?.takeIf { it != c.targetEmail }?.let {
            if (c.refContactId != null) fail("TARGET_CONTACT_IS_ORG_REFERENCE")
            if (!validEmail(it) || it == me.email) fail("INVALID_TARGET_EMAIL")
            if (liveContact(me, it) != null) fail("ALREADY_EXISTS_CONTACTS")
            c.targetEmail = it
        }
        str("alias")?.let { c.alias = it }
        str("phone_number")?.let { c.phone = it }
        str("memo")?.let { c.memo = it }
        bool("bookmark")?.let { c.bookmark = it }
        changed(c, "UPSERT", session!!)
        contactJson(c)
    }
    route("DELETE", "/v2/contacts/{contactId}", ApiServer.Auth.BEARER) {
        val c = ownContact(me, id(0))
        c.deletedAt = now()
        changed(c, "DELETE", session!!)
        null
    }
    route("POST", "/v2/contacts/block", ApiServer.Auth.BEARER) {
        val target = need("target_email").trim().lowercase()
        if (!validEmail(target) || target == me.email) fail("INVALID_TARGET_EMAIL")
        val c = liveContact(me, target) ?: newContact(me, target, userByEmail(target)?.name, null, null, null)
        if (c.blocked) fail("ALREADY_EXISTS_BLOCKED_CONTACTS")
        c.blocked = true
        changed(c, "BLOCK", session!!)
        contactJson(c)
    }
    route("POST", "/v2/contacts/unblock", ApiServer.Auth.BEARER) {
        val c = liveContact(me, need("target_email").trim().lowercase())?.takeIf { it.blocked } ?: fail("NOT_EXISTS_CONTACTS")
        c.blocked = false
        changed(c, "UNBLOCK", session!!)
        null
    }
    route("GET", "/v2/contacts/block", ApiServer.Auth.BEARER) {
        val blocked = contacts.values.filter { it.ownerId == me.id && it.deletedAt == null && it.blocked }.sortedBy { it.createdAt }
        val sorted = if (query["sortBy"] == "CREATED_AT_DESC") blocked.reversed() else blocked
        pageOf(sorted.map { contactJson(it) }, page(), query["limit"]?.toIntOrNull() ?: 10)
    }
    route("POST", "/v2/contacts/references", ApiServer.Auth.BEARER) {
        val m = members[long("org_contact_id") ?: 0L]?.takeIf { it.deletedAt == null && memberOf(it.orgId, me) != null } ?: fail("NOT_EXISTS_ORG_MEMBER")
        val target = users.getValue(m.userId)
        if (target.id == me.id) fail("INVALID_TARGET_EMAIL")
        contactJson(addContact(me, target.email, m.alias, m.phone, m.memo, m.id, session!!))
    }
    route("GET", "/v2/contacts/recommendations", ApiServer.Auth.BEARER) {
        val u = me
        val known = contacts.values.filter { it.ownerId == u.id && it.deletedAt == null }.map { it.targetEmail }.toSet()
        val recommended = users.values.filter { o ->
            o.id != u.id && o.deletedAt == null && o.email !in known && (u.id to o.id) !in dismissed &&
                contacts.values.any { it.ownerId == o.id && it.targetEmail == u.email && it.deletedAt == null && !it.blocked }
        }
        cursorPage(recommended, query["cursor"]?.toLongOrNull() ?: 0L, { it.id }, { userJson(it) }).let { it + ("itemPerPage" to it["itemsPerPage"]) }
    }
    route("DELETE", "/v2/contacts/recommendations/{targetId}", ApiServer.Auth.BEARER) { dismissed += me.id to id(0); null }
}

internal fun ApiServer.liveContact(owner: User, email: String) = contacts.values.firstOrNull { it.ownerId == owner.id && it.targetEmail == email && it.deletedAt == null }

/** True when [owner] has blocked the user with this email. */
internal fun ApiServer.blocks(owner: User, email: String) = liveContact(owner, email)?.blocked == true

private fun ApiServer.ownContact(u: User, id: Long) = contacts[id]?.takeIf { it.ownerId == u.id && it.deletedAt == null } ?: fail("NOT_EXISTS_CONTACTS")

/** Adds a contact within the plan's limit: blocked entries don't count, Premium has the higher limit. */
private fun ApiServer.addContact(u: User, target: String, alias: String?, phone: String?, memo: String?, ref: Long?, s: Session): Contact {
    if (liveContact(u, target) != null) fail("ALREADY_EXISTS_CONTACTS")
    val max = if (u.role == "Premium") limits.premiumMemberContactMaxCount else limits.freeMemberContactMaxCount
    if (contacts.values.count { it.ownerId == u.id && it.deletedAt == null && !it.blocked } >= max) fail("EXCEED_NUMBER_OF_MAX_CONTACTS")
    return newContact(u, target, alias, phone, memo, ref).also { changed(it, "UPSERT", s) }
}

private fun ApiServer.newContact(u: User, target: String, alias: String?, phone: String?, memo: String?, ref: Long?) =
    Contact(nextId(), u.id, target, alias, phone, memo, ref, now()).also { contacts[it.id] = it }

/** Marks the change for the sync cursor and tells the owner's other devices. */
private fun ApiServer.changed(c: Contact, syncType: String, from: Session) {
    c.modifiedAt = now()
    c.seq = nextSeq()
    val owner = users.getValue(c.ownerId)
    push(owner, "APP_SYNC", obj("sync_resource" to "CONTACT", "sync_type" to syncType, "contact" to contactSyncJson(c)), except = from.fcmToken)
}
