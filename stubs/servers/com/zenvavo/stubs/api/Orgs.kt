/*
 * API stand-in (see ApiServer.kt): organizations (groups) with their member directory and its sync
 * cursor, teams, invitations (accept, reject, withdraw, resend), ownership transfer, group calls
 * with their invitations, and the recordings the signalling stand-in hands in. The free plan's
 * member and participant limits hold unless the owner is Premium; each event is pushed to the
 * devices of the members it concerns.
 */
package com.zenvavo.stubs.api

import java.net.URLConnection

internal fun ApiServer.orgRoutes() {
    route("POST", "/v2/organizations", ApiServer.Auth.BEARER) {
        val u = me
        if (orgs.values.any { it.ownerId == u.id && it.deletedAt == null }) fail("ALREADY_HAS_ORGANIZATION")
        if (orgsOf(u).size >= limits.orgMaxCount) fail("EXCEED_NUMBER_OF_ORGANIZATIONS")
        val o = Org(nextId(), need("name"), u.id, now())
        orgs[o.id] = o
        addMember(o, u, u.name, null, u.phone, null)
        obj("id" to o.id, "created_at" to iso(o.createdAt), "modified_at" to iso(o.modifiedAt), "name" to o.name, "profile_url" to o.profileUrl, "payment_activation" to paid(o))
    }
    route("PATCH", "/v2/organizations/{orgId}", ApiServer.Auth.BEARER) {
        val o = ownOrg(id(0), me)
        o.name = need("name")
        o.modifiedAt = now()
        obj("id" to o.id, "created_at" to iso(o.createdAt), "modified_at" to iso(o.modifiedAt), "name" to o.name, "alias" to o.name, "profile_url" to o.profileUrl)
    }
    route("DELETE", "/v2/organizations/{orgId}", ApiServer.Auth.BEARER) {
        deleteOrg(ownOrg(id(0), me))
        obj("access_token" to issueToken(session!!))
    }
    route("POST", "/v2/organizations/{orgId}/profiles/upload-url", ApiServer.Auth.BEARER) { uploadUrl(this, "org:${ownOrg(id(0), me).id}") }
    route("POST", "/v2/organizations/{orgId}/profiles/complete-upload", ApiServer.Auth.BEARER) {
        val o = ownOrg(id(0), me)
        o.profileUrl = completeUpload(this, "org:${o.id}")
        null
    }

    route("GET", "/v2/organizations/{orgId}/contacts/sync", ApiServer.Auth.BEARER) {
        val o = myOrg(id(0), me)
        val page = cursorPage(members.values.filter { it.orgId == o.id }, query["cursor"]?.toLongOrNull() ?: 0L, { it.seq }, { memberJson(it) })
        obj("items" to page["items"], "meta" to page - "items")
    }
    route("PATCH", "/v2/organizations/{orgId}/contacts/teams/{teamId}", ApiServer.Auth.BEARER) {
        val o = ownOrg(id(0), me)
        val t = team(o, id(1))
        val picked = (body.getAsJsonArray("contactIds") ?: fail("INVALID_HTTP_MESSAGE_BODY", "contactIds")).map { e ->
            members[e.asLong]?.takeIf { it.orgId == o.id && it.deletedAt == null } ?: fail("NOT_EXISTS_ORG_MEMBER")
        }
        picked.forEach { it.teamId = t.id; touch(it) }
        null
    }
    route("PATCH", "/v2/organizations/{orgId}/contacts/{contactId}", ApiServer.Auth.BEARER) {
        val o = myOrg(id(0), me)
        val m = members[id(1)]?.takeIf { it.orgId == o.id && it.deletedAt == null } ?: fail("NOT_EXISTS_ORG_MEMBER")
        if (o.ownerId != me.id && m.userId != me.id) fail("ACCESS_PERMISSION_DENIED")
        str("alias")?.let { m.alias = it }
        str("memo")?.let { m.memo = it }
        str("country_code")?.let { m.countryCode = it }
        str("phone_number")?.let { m.phone = it }
        long("team_id")?.let { m.teamId = team(o, it).id }
        touch(m)
        memberJson(m)
    }

    route("GET", "/v2/organizations/{orgId}/teams", ApiServer.Auth.BEARER) {
        val o = myOrg(id(0), me)
        pageOf(teams.values.filter { it.orgId == o.id }.map { teamJson(it.id) }, 1, 50)
    }
    route("POST", "/v2/organizations/{orgId}/teams", ApiServer.Auth.BEARER) {
        val o = ownOrg(id(0), me)
        val alias = need("alias")
        if (teams.values.count { it.orgId == o.id } >= limits.orgTeamMaxCount) fail("EXCEED_NUMBER_OF_ORG_TEAM")
        if (teams.values.any { it.orgId == o.id && it.alias == alias }) fail("ALREADY_EXISTS_ORG_TEAM_ALIAS")
        val t = Team(nextId(), o.id, alias, now())
        teams[t.id] = t
        teamJson(t.id)
    }
    route("PATCH", "/v2/organizations/{orgId}/teams/{teamId}", ApiServer.Auth.BEARER) {
        val o = ownOrg(id(0), me)
        val t = team(o, id(1))
        val alias = need("name")
        if (teams.values.any { it.orgId == o.id && it.alias == alias && it.id != t.id }) fail("ALREADY_EXISTS_ORG_TEAM_ALIAS")
        t.alias = alias
        t.modifiedAt = now()
        members.values.filter { it.teamId == t.id && it.deletedAt == null }.forEach { touch(it) }
        teamJson(t.id)
    }
    route("DELETE", "/v2/organizations/{orgId}/teams/{teamId}", ApiServer.Auth.BEARER) {
        val t = team(ownOrg(id(0), me), id(1))
        teams.remove(t.id)
        members.values.filter { it.teamId == t.id }.forEach { it.teamId = null; touch(it) }
        null
    }

    route("GET", "/v2/organizations/{orgId}/invitations", ApiServer.Auth.BEARER) {
        val o = myOrg(id(0), me)
        val list = invitations.values.filter { it.orgId == o.id && it.groupCallId == null && (query["status"] == null || it.status == query["status"]) }
        pageOf(list.sortedByDescending { it.createdAt }.map { invitationJson(it) }, page(), query["limit"]?.toIntOrNull() ?: 10)
    }
    route("POST", "/v2/organizations/{orgId}/invitations", ApiServer.Auth.BEARER) {
        val u = me
        val o = ownOrg(id(0), u)
        val email = need("target_email").trim().lowercase()
        if (!validEmail(email) || email == u.email) fail("INVALID_TARGET_EMAIL")
        val target = userByEmail(email)?.takeIf { it.deletedAt == null }
        if (target != null && memberOf(o.id, target) != null) fail("ALREADY_JOINED_ORGANIZATION")
        if (target != null && blocks(target, u.email)) fail("BLOCKED_USER")
        if (target != null && orgsOf(target).size >= limits.orgMaxCount) fail("EXCEED_NUMBER_OF_ORGANIZATIONS")
        val pending = invitations.values.filter { it.orgId == o.id && it.groupCallId == null && it.status == "INVITED" }
        if (pending.any { it.targetEmail == email }) fail("ALREADY_EXISTS_INVITATION")
        if (!paid(o) && members.values.count { it.orgId == o.id && it.deletedAt == null } + pending.size >= limits.freeGroupMemberMaxCount)
            fail("EXCEED_NUMBER_OF_ORG_MEMBERS")
        val teamId = long("team_id")?.let { team(o, it).id }
        val i = Invitation(nextId(), o.id, null, u.id, email, str("alias"), str("memo"), str("phone_number"), teamId, now())
        invitations[i.id] = i
        notifyInvitation(i)
        obj("id" to i.id, "target_email" to email, "invite_type" to i.type, "memo" to i.memo, "phone_number" to i.phone, "team_id" to teamId)
    }
    route("POST", "/v2/organizations/{orgId}/invitations/{invitationId}/withdrawal", ApiServer.Auth.BEARER) {
        val i = pendingInvitation(ownOrg(id(0), me), id(1))
        i.status = "CANCEL"
        i.modifiedAt = now()
        userByEmail(i.targetEmail)?.let { push(it, "WITHDRAWAL_INVITATION", obj("sender_email" to me.email, "invite_type" to i.type, "invitation" to invitationJson(i))) }
        null
    }
    route("POST", "/v2/organizations/{orgId}/invitations/{invitationId}/notifications", ApiServer.Auth.BEARER) {
        val i = pendingInvitation(ownOrg(id(0), me), id(1))
        if (now() - i.lastNotifiedAt < limits.resendIntervalSeconds * 1000) fail("FREQUENT_RESEND_INVITATION_NOTI")
        i.lastNotifiedAt = now()
        notifyInvitation(i)
        null
    }
    route("POST", "/v2/invitations/{invitationId}/org-acceptances", ApiServer.Auth.BEARER) {
        val u = me
        val i = invitations[id(0)]?.takeIf { it.targetEmail == u.email && it.status == "INVITED" && it.groupCallId == null } ?: fail("NOT_EXISTS_INVITATION")
        val o = orgs.getValue(i.orgId)
        if (memberOf(o.id, u) != null) fail("ALREADY_JOINED_ORGANIZATION")
        if (orgsOf(u).size >= limits.orgMaxCount) fail("EXCEED_NUMBER_OF_ORGANIZATIONS")
        i.status = "ACCEPT"
        i.modifiedAt = now()
        addMember(o, u, i.alias ?: u.name, i.memo, i.phone ?: u.phone, i.teamId?.takeIf { teams.containsKey(it) })
        orgUsers(o).forEach { push(it, "JOINED_ORGANIZATION", obj("member_email" to u.email, "organization" to fcmOrgJson(o), "invitation" to invitationJson(i))) }
        obj("access_token" to issueToken(session!!))
    }
    route("POST", "/v2/invitations/{invitationId}/rejections", ApiServer.Auth.BEARER) {
        val i = invitations[id(0)]?.takeIf { it.targetEmail == me.email && it.status == "INVITED" && it.groupCallId == null } ?: fail("NOT_EXISTS_INVITATION")
        i.status = "REJECT"
        i.modifiedAt = now()
        users[i.senderId]?.let { push(it, "INVITATION_REJECT", obj("sender_email" to me.email, "invitation" to invitationJson(i))) }
        null
    }

    route("DELETE", "/v2/organizations/{orgId}/users/me", ApiServer.Auth.BEARER) {
        val u = me
        val o = orgs[id(0)]?.takeIf { it.deletedAt == null && memberOf(it.id, u) != null } ?: fail("ONLY_ORG_MEMBERS_CAN_LEAVE")
        if (o.ownerId == u.id) {
            if (orgUsers(o).size > 1) fail("EXISTS_REMAINED_MEMBER")
            deleteOrg(o)
        } else leaveOrg(o, u)
        null
    }
    route("DELETE", "/v2/organizations/{orgId}/users/{memberId}", ApiServer.Auth.BEARER) {
        val o = ownOrg(id(0), me)
        val m = members.values.firstOrNull { it.orgId == o.id && it.userId == id(1) && it.deletedAt == null } ?: fail("NOT_EXISTS_ORG_MEMBER")
        if (m.userId == o.ownerId) fail("INVALID_TARGET_USER")
        val kicked = users.getValue(m.userId)
        orgUsers(o).forEach { push(it, "KICKOUT_ORGANIZATION", obj("member_email" to kicked.email, "organization" to fcmOrgJson(o))) }
        m.deletedAt = now()
        touch(m)
        null
    }
    route("PATCH", "/v2/organizations/{orgId}/owner/{memberId}", ApiServer.Auth.BEARER) {
        val o = ownOrg(id(0), me)
        val target = users[id(1)]?.takeIf { it.id != o.ownerId && memberOf(o.id, it) != null } ?: fail("INVALID_TARGET_USER")
        if (orgs.values.any { it.ownerId == target.id && it.deletedAt == null }) fail("ALREADY_HAS_ORGANIZATION")
        o.ownerId = target.id
        o.modifiedAt = now()
        push(target, "HANDOVER_ORGANIZATION", obj("organization" to fcmOrgJson(o)))
        null
    }

    groupCallRoutes()
}

private fun ApiServer.groupCallRoutes() {
    route("POST", "/v2/organizations/{orgId}/groupcalls", ApiServer.Auth.BEARER) {
        val o = myOrg(id(0), me)
        val g = GroupCall(nextId(), o.id, need("room_id"), str("title") ?: "", me.id, now())
        groupCalls[g.id] = g
        groupCallJson(g)
    }
    route("GET", "/v2/organizations/{orgId}/groupcalls", ApiServer.Auth.BEARER) {
        val o = myOrg(id(0), me)
        pageOf(groupCalls.values.filter { it.orgId == o.id && it.active }.sortedByDescending { it.createdAt }.map { groupCallJson(it) }, page(), 10)
    }
    route("GET", "/v2/organizations/{orgId}/groupcalls/{groupCallId}/users", ApiServer.Auth.BEARER) {
        val g = groupCall(myOrg(id(0), me), id(1))
        parties(g).map { partyJson(g, users.getValue(it)) }
    }
    route("POST", "/v2/organizations/{orgId}/groupcalls/{groupCallId}/invitations", ApiServer.Auth.BEARER) {
        val u = me
        val o = myOrg(id(0), u)
        val g = groupCall(o, id(1))
        val before = parties(g)
        val failure = mutableListOf<Map<String, Any?>>()
        val added = strings("participants").map { it.trim().lowercase() }.distinct().mapNotNull { email ->
            val t = userByEmail(email)?.takeIf { it.deletedAt == null && memberOf(o.id, it) != null }
            when {
                t == null -> null.also { failure += obj("target_email" to email, "reason" to "NOT_EXISTS_ORG_MEMBER") }
                t.id in before -> null.also { failure += obj("target_email" to email, "reason" to "DUPLICATE_PARTICIPANTS") }
                else -> t
            }
        }
        if (before.size + added.size > maxParties(o)) fail("EXCEED_NUMBER_OF_PARTICIPANTS")
        added.forEach { t ->
            g.invited += t.id
            val i = Invitation(nextId(), o.id, g.id, u.id, t.email, memberOf(o.id, t)?.alias, null, null, null, now())
            invitations[i.id] = i
            notifyInvitation(i)
        }
        val info = obj("id" to g.id, "room_id" to g.roomId, "title" to g.title)
        if (added.isNotEmpty()) before.filter { it != u.id }.mapNotNull { users[it] }.forEach {
            push(it, "ADDED_GROUPCALL_PARTI", obj("groupcall" to info, "participants" to added.map { t -> partyJson(g, t) }))
        }
        obj("success" to added.map { partyJson(g, it) }, "failure" to failure)
    }
    route("POST", "/v2/organizations/{orgId}/groupcalls/{groupCallId}/participation", ApiServer.Auth.BEARER) {
        val o = myOrg(id(0), me)
        val g = groupCall(o, id(1))
        val before = parties(g)
        if (me.id !in before && before.size >= maxParties(o)) fail("EXCEED_NUMBER_OF_PARTICIPANTS")
        g.joined += me.id
        // a newcomer is one of the call's users from now on, and its other members hear of it
        val info = obj("id" to g.id, "room_id" to g.roomId, "title" to g.title)
        if (me.id !in before) before.mapNotNull { users[it] }.forEach { push(it, "ADDED_GROUPCALL_PARTI", obj("groupcall" to info, "participants" to listOf(partyJson(g, me)))) }
        null
    }
    route("POST", "/v2/organizations/{orgId}/groupcalls/{groupCallId}/invitations/withdrawal", ApiServer.Auth.BEARER) {
        val o = myOrg(id(0), me)
        val g = groupCall(o, id(1))
        if (me.id !in parties(g)) fail("ACCESS_PERMISSION_DENIED")
        val before = parties(g)
        val removed = strings("participants").mapNotNull { userByEmail(it) }.filter { it.id in g.invited || it.id in g.joined }
        if (removed.isEmpty()) fail("ALREADY_CANCELED_GROUPCALL_INVITATION")
        removed.forEach { r ->
            g.invited -= r.id
            g.joined -= r.id
            invitations.values.filter { it.groupCallId == g.id && it.targetEmail == r.email && it.status == "INVITED" }.forEach { it.status = "CANCEL"; it.modifiedAt = now() }
        }
        val info = obj("id" to g.id, "room_id" to g.roomId, "title" to g.title)
        before.mapNotNull { users[it] }.forEach { push(it, "KICKED_OUT_GROUPCALL_PARTI", obj("groupcall" to info, "participants" to removed.map { r -> r.email })) }
        null
    }
    route("GET", "/v2/recordings/rooms", ApiServer.Auth.BEARER) {
        val mine = orgsOf(me).map { it.id }.toSet()
        val list = recordings.values.filter { it.orgId in mine }.sortedByDescending { it.createdAt }.map { r ->
            obj("id" to r.id, "created_at" to iso(r.createdAt), "modified_at" to iso(r.createdAt), "file_name" to r.fileName,
                "url" to "${baseUrl}recordings/${r.id}/${r.fileName}", "size" to r.bytes.size, "recording_type" to r.type, "stt_status" to "NONE")
        }
        pageOf(list, page(), query["limit"]?.toIntOrNull() ?: 30)
    }
    route("GET", "/recordings/{id}/{name}", ApiServer.Auth.OPEN) {
        val r = recordings[id(0)] ?: fail("NOT_EXISTS_RECORDING")
        Raw(r.bytes, URLConnection.guessContentTypeFromName(r.fileName) ?: "application/octet-stream")
    }
}

internal fun ApiServer.memberOf(orgId: Long, u: User) =
    members.values.firstOrNull { it.orgId == orgId && it.userId == u.id && it.deletedAt == null }?.takeIf { orgs[orgId]?.deletedAt == null }

private fun ApiServer.myOrg(id: Long, u: User) = orgs[id]?.takeIf { it.deletedAt == null && memberOf(id, u) != null } ?: fail("NOT_EXISTS_BELONGED_ORGANIZATION")
private fun ApiServer.ownOrg(id: Long, u: User) = orgs[id]?.takeIf { it.deletedAt == null && it.ownerId == u.id } ?: fail("NOT_EXISTS_MY_ORGANIZATION")
private fun ApiServer.team(o: Org, id: Long) = teams[id]?.takeIf { it.orgId == o.id } ?: fail("NOT_EXISTS_ORG_TEAM")
private fun ApiServer.orgUsers(o: Org) = members.values.filter { it.orgId == o.id && it.deletedAt == null }.map { users.getValue(it.userId) }
private fun ApiServer.pendingInvitation(o: Org, id: Long) =
    invitations[id]?.takeIf { it.orgId == o.id && it.groupCallId == null && it.status == "INVITED" } ?: fail("INVALID_TARGET_USER")

private fun ApiServer.touch(m: Member) {
    m.modifiedAt = now()
    m.seq = nextSeq()
}

private fun ApiServer.addMember(o: Org, u: User, alias: String, memo: String?, phone: String?, teamId: Long?) =
    Member(nextId(), o.id, u.id, alias, memo, phone, teamId, now()).also { members[it.id] = it; touch(it) }

private fun ApiServer.notifyInvitation(i: Invitation) {
    userByEmail(i.targetEmail)?.let { push(it, "INVITATION", obj("sender_email" to users.getValue(i.senderId).email, "invite_type" to i.type, "invitation" to invitationJson(i))) }
}

internal fun ApiServer.leaveOrg(o: Org, u: User) {
    val m = memberOf(o.id, u) ?: return
    orgUsers(o).forEach {
        push(it, "WITHDRAWAL_ORGANIZATION_MEMBER", obj("member_id" to u.id, "member_email" to u.email, "alias" to m.alias,
            "profile_url" to (u.profileUrl ?: ""), "organization" to fcmOrgJson(o)))
    }
    m.deletedAt = now()
    touch(m)
}

private fun ApiServer.deleteOrg(o: Org) {
    o.deletedAt = now()
    orgUsers(o).forEach { push(it, "DELETED_ORGANIZATION", obj("organization" to fcmOrgJson(o))) }
    members.values.filter { it.orgId == o.id && it.deletedAt == null }.forEach { it.deletedAt = now(); touch(it) }
    invitations.values.filter { it.orgId == o.id && it.status == "INVITED" }.forEach { it.status = "CANCEL"; it.modifiedAt = now() }
    groupCalls.values.filter { it.orgId == o.id }.forEach { it.active = false }
}

private fun ApiServer.groupCall(o: Org, id: Long) = groupCalls[id]?.takeIf { it.orgId == o.id && it.active } ?: fail("NOT_EXISTS_GROUPCALL")
private fun ApiServer.parties(g: GroupCall): Set<Long> = linkedSetOf(g.hostId) + g.invited + g.joined
private fun ApiServer.maxParties(o: Org) = if (paid(o)) limits.groupCallMaxParticipantsCount else limits.freeGroupCallMaxParticipantsCount

private fun ApiServer.partyJson(g: GroupCall, u: User) =
    obj("target_email" to u.email, "profile_url" to (u.profileUrl ?: ""), "alias" to (memberOf(g.orgId, u)?.alias ?: u.name))

private fun ApiServer.groupCallJson(g: GroupCall): Map<String, Any?> {
    val o = orgs.getValue(g.orgId)
    val host = users.getValue(g.hostId)
    return obj("id" to g.id, "created_at" to iso(g.createdAt), "modified_at" to iso(g.modifiedAt), "room_id" to g.roomId, "title" to g.title,
        "org_id" to obj("id" to o.id, "name" to o.name, "profile_url" to o.profileUrl, "payment_activation" to paid(o)),
        "host_id" to obj("id" to host.id, "email" to host.email, "alias" to (memberOf(o.id, host)?.alias ?: host.name)))
}
