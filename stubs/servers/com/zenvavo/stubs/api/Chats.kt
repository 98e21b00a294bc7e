/*
 * API stand-in (see ApiServer.kt): chat rooms, 1:1 (one open room per pair) and group, invitations
 * into a group room and leaving a room. The messages themselves go through the messaging stand-in.
 */
package com.zenvavo.stubs.api

import com.google.gson.JsonObject

internal fun ApiServer.chatRoutes() {
    route("POST", "/v2/chat-rooms", ApiServer.Auth.BEARER) {
        val u = me
        val (email, orgId) = chatTarget(u, body)
        val open = rooms.values.firstOrNull { r -> !r.isGroup && r.activation && r.parts.map { it.first }.toSet() == setOf(u.email, email) }
        roomJson(open ?: newRoom(u, false, null, listOf(email to orgId), orgId), u)
    }
    route("POST", "/v2/chat-rooms/groups", ApiServer.Auth.BEARER) {
        val u = me
        val targets = objects("participants").map { chatTarget(u, it) }.distinctBy { it.first }
        if (targets.isEmpty()) fail("INVALID_HTTP_MESSAGE_BODY", "participants")
        roomJson(newRoom(u, true, str("title"), targets, null), u)
    }
    route("POST", "/v2/chat-rooms/groups/{chatRoomId}/invitations", ApiServer.Auth.BEARER) {
        val u = me
        val r = myRoom(u, id(0))
        if (!r.isGroup) fail("INVALID_HTTP_PATH_PARAM", "not a group room")
        val present = r.parts.map { it.first }.toSet()
        val added = objects("participants").map { chatTarget(u, it) }.filter { it.first !in present }.distinctBy { it.first }
        if (added.isEmpty()) fail("INVITEABLE_PARTI_NOT_EXISTS")
        r.parts += added
        r.modifiedAt = now()
        roomJson(r, u)
    }
    route("POST", "/v2/chat-rooms/{chatRoomId}/withdrawal", ApiServer.Auth.BEARER) {
        val r = myRoom(me, id(0))
        r.parts.removeIf { it.first == me.email }
        if (!r.isGroup || r.parts.isEmpty()) r.activation = false
        r.modifiedAt = now()
        null
    }
    route("GET", "/v2/chat-rooms/{chatRoomId}", ApiServer.Auth.BEARER) { roomJson(myRoom(me, id(0)), me) }
}

/** A participant the user may open a chat with: an existing user who hasn't blocked them (in the organization when one is named). */
private fun ApiServer.chatTarget(u: User, o: JsonObject): Pair<String, Long?> {
    val target = o.get("target_email")?.takeIf { !it.isJsonNull }?.asString?.let { userByEmail(it) }?.takeIf { it.deletedAt == null && it.id != u.id }
        ?: fail("INVALID_TARGET_EMAIL")
    if (blocks(target, u.email)) fail("BLOCKED_USER")
    val orgId = o.get("target_org_id")?.takeIf { !it.isJsonNull }?.asLong
    if (orgId != null && (memberOf(orgId, u) == null || memberOf(orgId, target) == null)) fail("TARGET_USER_NOT_JOINED_SAME_ORGANIZATIONS")
    return target.email to orgId
}

private fun ApiServer.newRoom(u: User, group: Boolean, title: String?, targets: List<Pair<String, Long?>>, orgId: Long?): ChatRoom {
    val r = ChatRoom(nextId(), group, title, u.id, now())
    r.parts += (u.email to orgId)
    r.parts += targets
    rooms[r.id] = r
    return r
}

private fun ApiServer.myRoom(u: User, id: Long): ChatRoom {
    val r = rooms[id] ?: fail("NOT_FOUND_API", "no chat room $id")
    if (r.parts.none { it.first == u.email }) fail("ACCESS_PERMISSION_DENIED")
    return r
}

/** A room as [viewer] sees it: the other participants, the viewer being the app's own account. */
private fun ApiServer.roomJson(r: ChatRoom, viewer: User): Map<String, Any?> {
    val host = users.getValue(r.hostId)
    return obj("id" to r.id, "created_at" to iso(r.createdAt), "modified_at" to iso(r.modifiedAt), "is_group" to r.isGroup, "title" to r.title,
        "activation" to r.activation, "host_id" to obj("id" to host.id, "email" to host.email),
        "participants" to r.parts.filter { it.first != viewer.email }.map { (email, orgId) ->
            val p = userByEmail(email)
            val alias = liveContact(viewer, email)?.alias ?: orgId?.let { o -> p?.let { memberOf(o, it)?.alias } } ?: p?.name ?: email
            obj("target_email" to email, "target_org_id" to orgId, "lastOffset" to 0, "alias" to alias, "profileUrl" to p?.profileUrl)
        })
}
