/*
 * The API stand-in's stored state (see ApiServer.kt) and how each piece is written out in the JSON
 * field names of the app's response models (data/model/.../response).
 */
package com.zenvavo.stubs.api

class MailCode(val email: String, val purpose: String, val code: String, val expiresAt: Long)

class User(val id: Long, val email: String, var name: String, var localeCode: String, var devicePlatform: String, val socialType: String?, val createdAt: Long) {
    var modifiedAt = createdAt
    var role = "Member"
    var callPolicy = "EVERY_ONE"
    var countryCode: String? = null
    var phone: String? = null
    var status: String? = null
    var profileUrl: String? = null
    var deletedAt: Long? = null
    var restricted = false
}

class Session(val id: Long, val userId: Long, val fcmToken: String)

class Contact(val id: Long, val ownerId: Long, var targetEmail: String, var alias: String?, var phone: String?, var memo: String?, val refContactId: Long?, val createdAt: Long) {
    var bookmark = false
    var blocked = false
    var modifiedAt = createdAt
    var deletedAt: Long? = null
    var seq = 0L
}

class Org(val id: Long, var name: String, var ownerId: Long, val createdAt: Long) {
    var modifiedAt = createdAt
    var profileUrl: String? = null
    var deletedAt: Long? = null
}

/** A user's entry in an organization's directory (id = the org contact id, userId = member_id). */
class Member(val id: Long, val orgId: Long, val userId: Long, var alias: String, var memo: String?, var phone: String?, var teamId: Long?, val createdAt: Long) {
    var countryCode: String? = null
    var modifiedAt = createdAt
    var deletedAt: Long? = null
    var seq = 0L
}

class Team(val id: Long, val orgId: Long, var alias: String, val createdAt: Long) {
    var modifiedAt = createdAt
}

class Invitation(val id: Long, val orgId: Long, val groupCallId: Long?, val senderId: Long, val targetEmail: String, val alias: String?, val memo: String?, val phone: String?, val teamId: Long?, val createdAt: Long) {
    var status = "INVITED"
    var modifiedAt = createdAt
    var lastNotifiedAt = createdAt
    val type get() = if (groupCallId == null) "ORGANIZATION_MEMBER" else "GROUPCALL"
}

class CallRecord(val id: Long, val callerId: Long?, val callerAlias: String?, val calleeId: Long, val callType: String, val callerOmni: String, val orgId: Long?, val createdAt: Long) {
    var status = "OFFERED"
    var connectedAt: Long? = null
    var endedAt: Long? = null
    var modifiedAt = createdAt
    var responseCode: Int? = null
}

class FakeCall(val id: Long, val userId: Long, val alias: String, val callingAt: Long, val createdAt: Long)

class ChatRoom(val id: Long, val isGroup: Boolean, val title: String?, val hostId: Long, val createdAt: Long) {
    /** (email, org id) of each participant. */
    val parts = mutableListOf<Pair<String, Long?>>()
    var activation = true
    var modifiedAt = createdAt
}

class GroupCall(val id: Long, val orgId: Long, val roomId: String, val title: String, val hostId: Long, val createdAt: Long) {
    val invited = linkedSetOf<Long>()
    val joined = linkedSetOf<Long>()
    var active = true
    var modifiedAt = createdAt
}

class Recording(val id: Long, val orgId: Long, val fileName: String, val type: String, val bytes: ByteArray, val createdAt: Long)

class Upload(val key: String, val owner: String, val mime: String) {
    var bytes: ByteArray? = null
    var etag: String? = null
    var done = false
}

internal fun obj(vararg p: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*p)

internal fun ApiServer.userJson(u: User) = obj(
    "id" to u.id, "created_at" to iso(u.createdAt), "modified_at" to iso(u.modifiedAt), "email" to u.email, "name" to u.name,
    "locale_code" to u.localeCode, "device_platform" to u.devicePlatform, "qrcode_url" to "${baseUrl}users/${u.id}/qrcode",
    "call_policy" to u.callPolicy, "role" to u.role, "social_type" to u.socialType, "country_code" to u.countryCode,
    "phone_number" to u.phone, "status_message" to u.status, "profile_url" to u.profileUrl,
    "org_ids" to orgsOf(u).map { o ->
        val owner = users.getValue(o.ownerId)
        obj("id" to o.id, "created_at" to iso(o.createdAt), "modified_at" to iso(o.modifiedAt), "name" to o.name, "main_email" to null,
            "profile_url" to o.profileUrl, "is_call_agent" to false, "owner_id" to obj("id" to owner.id, "email" to owner.email))
    })

internal fun ApiServer.contactJson(c: Contact): Map<String, Any?> {
    val t = userByEmail(c.targetEmail)?.takeIf { it.deletedAt == null }
    return obj("id" to c.id, "created_at" to iso(c.createdAt), "modified_at" to iso(c.modifiedAt), "deleted_at" to iso(c.deletedAt),
        "alias" to c.alias, "bookmark" to c.bookmark, "blocked" to c.blocked, "is_reported" to false, "target_email" to c.targetEmail,
        "phone_number" to c.phone, "memo" to c.memo, "status_message" to t?.status, "profile_url" to t?.profileUrl, "ref_contact_id" to c.refContactId)
}

/** A contact as the app's APP_SYNC push carries it (the local Contact entity's fields; id is the server's id). */
internal fun ApiServer.contactSyncJson(c: Contact): Map<String, Any?> {
    val t = userByEmail(c.targetEmail)
    return obj("id" to c.id, "sid" to c.id, "targetEmail" to c.targetEmail, "phoneNumber" to c.phone, "profileUrl" to t?.profileUrl,
        "statusMessage" to t?.status, "role" to (t?.role ?: ""), "alias" to (c.alias ?: ""), "memo" to c.memo, "bookmark" to c.bookmark,
        "blocked" to c.blocked, "mainEmailFlag" to false, "createdAt" to c.createdAt, "modifiedAt" to c.modifiedAt, "refContactId" to c.refContactId)
}

internal fun ApiServer.orgsOf(u: User) = members.values.filter { it.userId == u.id && it.deletedAt == null }.mapNotNull { orgs[it.orgId] }.filter { it.deletedAt == null }

internal fun ApiServer.paid(o: Org) = users.getValue(o.ownerId).role == "Premium"

internal fun ApiServer.fcmOrgJson(o: Org) = obj("id" to o.id, "created_at" to iso(o.createdAt), "modified_at" to iso(o.modifiedAt),
    "deleted_at" to iso(o.deletedAt), "name" to o.name, "main_email" to null, "profile_url" to o.profileUrl, "payment_activation" to paid(o), "payment_fail_count" to 0)

internal fun ApiServer.teamJson(id: Long?) = id?.let { teams[it] }?.let { t ->
    obj("id" to t.id, "created_at" to iso(t.createdAt), "modified_at" to iso(t.modifiedAt), "alias" to t.alias)
}

internal fun ApiServer.memberJson(m: Member): Map<String, Any?> {
    val u = users.getValue(m.userId)
    return obj("id" to m.id, "created_at" to iso(m.createdAt), "modified_at" to iso(m.modifiedAt), "deleted_at" to iso(m.deletedAt),
        "target_email" to u.email, "alias" to m.alias, "bookmark" to false, "blocked" to false, "memo" to m.memo, "country_code" to m.countryCode,
        "phone_number" to m.phone, "profile_url" to u.profileUrl, "role" to u.role, "group_id" to m.orgId, "main_email_flag" to false,
        "member_id" to u.id, "member_deleted_at" to iso(m.deletedAt), "team_id" to teamJson(m.teamId))
}

internal fun ApiServer.invitationJson(i: Invitation): Map<String, Any?> {
    val target = userByEmail(i.targetEmail)
    return obj("id" to i.id, "created_at" to iso(i.createdAt), "modified_at" to iso(i.modifiedAt), "deleted_at" to null,
        "target_email" to i.targetEmail, "invite_status" to i.status, "invite_type" to i.type, "alias" to (i.alias ?: target?.name ?: i.targetEmail),
        "bookmark" to false, "memo" to (i.memo ?: ""), "phone_number" to i.phone, "last_notified_at" to iso(i.lastNotifiedAt),
        "user_id" to target?.let { obj("id" to it.id, "email" to it.email, "name" to it.name) },
        "org_id" to fcmOrgJson(orgs.getValue(i.orgId)), "groupcall_id" to i.groupCallId?.let { fcmGroupCallJson(groupCalls.getValue(it)) },
        "team_id" to teamJson(i.teamId))
}

internal fun ApiServer.fcmGroupCallJson(g: GroupCall) = obj("id" to g.id, "created_at" to iso(g.createdAt), "modified_at" to iso(g.modifiedAt),
    "deleted_at" to null, "room_id" to g.roomId, "title" to g.title, "activation" to g.active, "org_id" to fcmOrgJson(orgs.getValue(g.orgId)))

internal fun pageOf(items: List<Any?>, page: Int, limit: Int) = obj(
    "items" to items.drop((page - 1) * limit).take(limit),
    "meta" to obj("totalItems" to items.size, "itemCount" to items.drop((page - 1) * limit).take(limit).size, "itemsPerPage" to limit,
        "totalPages" to (items.size + limit - 1) / limit, "currentPage" to page))

/** A cursor page: the items changed after [cursor] (by their seq), oldest first; nextCursor is 0 once nothing more is left. */
internal fun <T> cursorPage(changed: List<T>, cursor: Long, seq: (T) -> Long, json: (T) -> Any?, limit: Int = 100): Map<String, Any?> {
    val newer = changed.filter { seq(it) > cursor }.sortedBy(seq)
    val page = newer.take(limit)
    val last = page.lastOrNull()?.let(seq) ?: cursor
    return obj("items" to page.map(json), "itemCount" to page.size, "itemsPerPage" to limit, "lastCursor" to last,
        "nextCursor" to if (newer.size > limit) last else 0L)
}
