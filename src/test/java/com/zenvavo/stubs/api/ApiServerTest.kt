/*
 * Drives ApiServer over real HTTP with the java.net.http client, and each test signs users up
 * through the mailed-code flow before exercising one group of endpoints. Every request goes
 * through call, which sends Basic client credentials unless a bearer token is given and parses any
 * non-empty body into an Answer. The server's hooks lastCode, takeMessages, advanceClock,
 * runDueJobs, setRole and reserveEmail let tests read auth codes and pushed messages and move time
 * without waiting. The limits are lowered to counts of one or two, so the plan caps are reached
 * after only a few items. Each test instance owns its server, which is stopped after the test.
 */
package com.zenvavo.stubs.api

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The API stand-in over plain HTTP: each endpoint group with the rule and error path the app relies on. */
class ApiServerTest {
    /**
     * A contact cap of 2, a group member cap of 2, one organization and a call participant cap of
     * 2 make each rejection reachable in a couple of calls; the organization test later raises the
     * group member cap to 3 on this same object.
     */
    private val limits = Limits().apply { freeMemberContactMaxCount = 2; freeGroupMemberMaxCount = 2; orgMaxCount = 1; freeGroupCallMaxParticipantsCount = 2 }
    private val server = ApiServer(0, limits).start()
    private val client = HttpClient.newHttpClient()
    /**
     * The key and the secret are joined by a colon and Base64 encoded as the HTTP Basic scheme
     * requires, and call sends this header whenever no token is given.
     */
    private val basic = "Basic " + Base64.getEncoder().encodeToString("YOUR_BASIC_AUTH_KEY:YOUR_BASIC_AUTH_SECRET".toByteArray())

    @After fun stop() = server.stop()

    /**
     * obj fails on an empty body because json is then null, and error reads the errorCode field,
     * so use it only on responses that carry one.
     */
    private class Answer(val status: Int, val json: JsonElement?) {
        val obj get() = json!!.asJsonObject
        val error get() = obj["errorCode"].asString
    }

    /**
     * The leading slash is dropped because baseUrl is joined directly to the path, and the body is
     * serialized with the server's own Gson so field names match what the server parses.
     */
    private fun call(method: String, path: String, body: Any? = null, token: String? = null): Answer {
        val b = HttpRequest.newBuilder(URI(server.baseUrl + path.removePrefix("/")))
            .header("Authorization", if (token != null) "Bearer $token" else basic)
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(server.gson.toJson(body)))
        val r = client.send(b.build(), HttpResponse.BodyHandlers.ofString())
        // An empty body gives a null json, so callers that only check status work on responses
        // with no content.
        return Answer(r.statusCode(), r.body().takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(it) })
    }

    /**
     * Each request for a code issues a new one, so lastCode is read right after each request; the
     * name becomes the address's local part and the device token is bound at login, and the access
     * token is returned.
     */
    private fun signUp(email: String, device: String): String {
        call("POST", "/v2/users/authentication/signup-code", mapOf("email" to email))
        assertEquals(200, call("POST", "/v2/users/signup-authcode", mapOf("email" to email, "auth_code" to server.lastCode(email), "name" to email.substringBefore("@"), "app_version" to "2.5.4")).status)
        call("POST", "/v2/users/authentication/login-code", mapOf("email" to email))
        return call("POST", "/v2/users/app-login-authcode", mapOf("email" to email, "auth_code" to server.lastCode(email), "fcm_token" to device, "app_version" to "2.5.4")).obj["access_token"].asString
    }

    /**
     * Reduces the messages taken for a device to their action values, so tests can compare the
     * whole list of pushes with one assertEquals.
     */
    private fun actions(device: String) = server.takeMessages(device).map { it["action"] }

    @Test
    fun signUpSignInWithMailedCodesAndOneDevicePerSession() {
        // A bearer token is refused on initialization with a client-credential error, while the
        // Basic call returns the contact cap of 2 set above.
        assertEquals("INVALID_CLIENT_CREDENTIALS", call("GET", "/v2/initialization", token = "x").error)
        assertEquals(2, call("GET", "/v2/initialization").obj["free_member_contact_max_count"].asInt)
        assertEquals("INVALID_USER", call("POST", "/v2/users/authentication/login-code", mapOf("email" to "a@x.example")).error)
        call("POST", "/v2/users/authentication/signup-code", mapOf("email" to "a@x.example"))
        val code = server.lastCode("a@x.example")!!
        // Prefixing the code with "x" makes it wrong, and the same valid code then passes and is
        // accepted again by signup-authcode.
        assertEquals("INVALID_AUTH_CODE", call("POST", "/v2/users/authentication", mapOf("email" to "a@x.example", "auth_code" to "x$code")).error)
        assertEquals(200, call("POST", "/v2/users/authentication", mapOf("email" to "a@x.example", "auth_code" to code)).status)
        assertEquals("a@x.example", call("POST", "/v2/users/signup-authcode", mapOf("email" to "a@x.example", "auth_code" to code, "name" to "A")).obj["email"].asString)
        assertEquals("ALREADY_EXISTS_USER", call("POST", "/v2/users/authentication/signup-code", mapOf("email" to "a@x.example")).error)
        server.reserveEmail("r@x.example")
        // Once an email is reserved on the server, it cannot request a signup code.
        assertEquals("RESERVED_EMAIL", call("POST", "/v2/users/authentication/signup-code", mapOf("email" to "r@x.example")).error)

        val token = signUp("b@x.example", "phone-1")
        assertEquals("Member", call("GET", "/v2/users/me", token = token).obj["role"].asString)
        call("POST", "/v2/users/authentication/login-code", mapOf("email" to "b@x.example"))
        val second = mapOf("email" to "b@x.example", "auth_code" to server.lastCode("b@x.example"), "fcm_token" to "phone-2", "app_version" to "2.5.4")
        // A second device logging in without force is refused; adding force succeeds, pushes
        // LOGOUT to the first device and makes the first token answer 401.
        assertEquals("ALREADY_SIGN_IN_USER", call("POST", "/v2/users/app-login-authcode", second).error)
        assertEquals(200, call("POST", "/v2/users/app-login-authcode", second + ("force" to true)).status)
        assertEquals(listOf("LOGOUT"), actions("phone-1"))
        assertEquals(401, call("GET", "/v2/users/me", token = token).status)
    }

    @Test
    fun bearerTokensExpireAndLoginFcmRenewsThemUntilLogout() {
        val token = signUp("a@x.example", "phone-1")
        // Moving the clock one second past the token lifetime, in milliseconds, expires the token
        // without real waiting.
        server.advanceClock((limits.tokenLifetimeSeconds + 1) * 1000)
        assertEquals("UNAUTHORIZED", call("GET", "/v2/users/me", token = token).error)
        // login-fcm renews the token for the same email and device token without a code, while a
        // different device token gets 401.
        val fresh = call("POST", "/v2/users/login-fcm", mapOf("email" to "a@x.example", "fcm_token" to "phone-1", "app_version" to "2.5.4")).obj["access_token"].asString
        assertEquals("a@x.example", call("GET", "/v2/users/me", token = fresh).obj["email"].asString)
        assertEquals(401, call("POST", "/v2/users/login-fcm", mapOf("email" to "a@x.example", "fcm_token" to "phone-2")).status)
        call("POST", "/v2/users/app-logout", token = fresh)
        // After logout, login-fcm no longer renews, so the user must sign in again with a code.
        assertEquals("INVALID_USER_CREDENTIALS", call("POST", "/v2/users/login-fcm", mapOf("email" to "a@x.example", "fcm_token" to "phone-1")).error)
    }

    @Test
    fun contactsSyncByCursorWithinThePlanLimitAndBlocksHold() {
        val a = signUp("a@x.example", "phone-a")
        val b = signUp("b@x.example", "phone-b")
        val c = signUp("c@x.example", "phone-c")
        // With a cap of 2, Bee and Cee fill the list and a third contact is refused; a second
        // contact for the same target is refused whatever its alias.
        val first = call("POST", "/v2/contacts", mapOf("alias" to "Bee", "target_email" to "b@x.example"), a).obj
        assertEquals("ALREADY_EXISTS_CONTACTS", call("POST", "/v2/contacts", mapOf("alias" to "B", "target_email" to "b@x.example"), a).error)
        call("POST", "/v2/contacts", mapOf("alias" to "Cee", "target_email" to "c@x.example"), a)
        assertEquals("EXCEED_NUMBER_OF_MAX_CONTACTS", call("POST", "/v2/contacts", mapOf("alias" to "D", "target_email" to "d@x.example"), a).error)
        // Cursor 0 returns every contact in the order added, along with the lastCursor to continue
        // from.
        val sync = call("GET", "/v2/contacts/sync?cursor=0", token = a).obj
        assertEquals(listOf("Bee", "Cee"), sync["items"].asJsonArray.map { it.asJsonObject["alias"].asString })
        call("DELETE", "/v2/contacts/${first["id"].asLong}", token = a)
        // Syncing from lastCursor returns only what changed since then: the deleted contact, as
        // one item with deleted_at set.
        val changes = call("GET", "/v2/contacts/sync?cursor=${sync["lastCursor"].asLong}", token = a).obj["items"].asJsonArray
        assertEquals(1, changes.size())
        assertTrue(!changes[0].asJsonObject["deleted_at"].isJsonNull)
        // Raising the role to Premium lifts the contact cap, so the same fourth contact that was
        // refused before now succeeds.
        server.setRole("a@x.example", "Premium")
        assertEquals(200, call("POST", "/v2/contacts", mapOf("alias" to "D", "target_email" to "d@x.example"), a).status)

        // After a deleted its contact for b, b gets no recommendations, while c, still in a's
        // list, is recommended a.
        assertEquals(0, call("GET", "/v2/contacts/recommendations?cursor=0", token = b).obj["items"].asJsonArray.size())
        assertEquals(listOf("a@x.example"), call("GET", "/v2/contacts/recommendations?cursor=0", token = c).obj["items"].asJsonArray.map { it.asJsonObject["email"].asString })
        call("POST", "/v2/contacts/block", mapOf("target_email" to "a@x.example"), b)
        assertEquals(1, call("GET", "/v2/contacts/block?page=1&limit=10&page=1", token = b).obj["meta"].asJsonObject["totalItems"].asInt)
        // While b blocks a, a cannot open a chat room with b; after the unblock, a room opened
        // from either side has the same id.
        assertEquals("BLOCKED_USER", call("POST", "/v2/chat-rooms", mapOf("target_email" to "b@x.example"), a).error)
        call("POST", "/v2/contacts/unblock", mapOf("target_email" to "a@x.example"), b)
        val room = call("POST", "/v2/chat-rooms", mapOf("target_email" to "b@x.example"), a).obj
        assertEquals(room["id"], call("POST", "/v2/chat-rooms", mapOf("target_email" to "a@x.example"), b).obj["id"])
    }

    /**
     * Signs in with a fresh login code and a device token but no app version, for a user who
     * already signed up.
     */
    private fun signInAgain(email: String, device: String): String {
        call("POST", "/v2/users/authentication/login-code", mapOf("email" to email))
        return call("POST", "/v2/users/app-login-authcode", mapOf("email" to email, "auth_code" to server.lastCode(email), "fcm_token" to device)).obj["access_token"].asString
    }

    @Test
    fun organizationsInviteWithinTheFreeMemberLimitAndOwnersCantWithdraw() {
        val owner = signUp("o@x.example", "phone-o")
        val m = signUp("m@x.example", "phone-m")
        val org = call("POST", "/v2/organizations", mapOf("name" to "Crew"), owner).obj["id"].asLong
        // An owner can create only one organization.
        assertEquals("ALREADY_HAS_ORGANIZATION", call("POST", "/v2/organizations", mapOf("name" to "Two"), owner).error)
        val inv = call("POST", "/v2/organizations/$org/invitations", mapOf("target_email" to "m@x.example", "alias" to "Em"), owner).obj
        // An invitation pushes INVITATION to the invitee's device, and with the owner and one
        // invitation already at the cap of 2, a second invitation is refused.
        assertEquals(listOf("INVITATION"), actions("phone-m"))
        assertEquals("EXCEED_NUMBER_OF_ORG_MEMBERS", call("POST", "/v2/organizations/$org/invitations", mapOf("target_email" to "n@x.example"), owner).error)
        // Resending the invitation notification right after creating it is refused as too
        // frequent.
        assertEquals("FREQUENT_RESEND_INVITATION_NOTI", call("POST", "/v2/organizations/$org/invitations/${inv["id"].asLong}/notifications", token = owner).error)
        assertEquals(200, call("POST", "/v2/invitations/${inv["id"].asLong}/org-acceptances", token = m).status)
        // Accepting pushes JOINED_ORGANIZATION to the owner's device.
        assertEquals(listOf("JOINED_ORGANIZATION"), actions("phone-o"))
        val members = call("GET", "/v2/organizations/$org/contacts/sync?cursor=0", token = m).obj["items"].asJsonArray.map { it.asJsonObject["alias"].asString }
        // The owner is listed under the name given at sign-up, the address's local part "o", and
        // the member under the alias from the invitation.
        assertEquals(listOf("o", "Em"), members)
        assertEquals(org, call("GET", "/v2/users/me", token = m).obj["org_ids"].asJsonArray[0].asJsonObject["id"].asLong)
        // Now in an organization, the member is refused its own because the organization cap is 1.
        assertEquals("EXCEED_NUMBER_OF_ORGANIZATIONS", call("POST", "/v2/organizations", mapOf("name" to "Mine"), m).error)
        // An owner cannot withdraw the account or leave the organization while other members
        // remain.
        assertEquals("EXISTS_MY_ORGANIZATION", call("POST", "/v2/users/me/withdrawal", mapOf("reason" to "x"), owner).error)
        assertEquals("EXISTS_REMAINED_MEMBER", call("DELETE", "/v2/organizations/$org/users/me", token = owner).error)

        val gc = call("POST", "/v2/organizations/$org/groupcalls", mapOf("room_id" to "room-1", "title" to "Standup"), owner).obj["id"].asLong
        // Group call invitations succeed in part: the member is added, and the non-member comes
        // back in failure with its reason.
        val res = call("POST", "/v2/organizations/$org/groupcalls/$gc/invitations", mapOf("participants" to listOf("m@x.example", "z@x.example")), owner).obj
        assertEquals(1, res["success"].asJsonArray.size())
        assertEquals("NOT_EXISTS_ORG_MEMBER", res["failure"].asJsonArray[0].asJsonObject["reason"].asString)
        signUp("p@x.example", "phone-p")
        // The group member cap is raised to 3 only so a third member can join; inviting them to
        // the call then goes past the participant cap of 2.
        limits.freeGroupMemberMaxCount = 3
        val inv2 = call("POST", "/v2/organizations/$org/invitations", mapOf("target_email" to "p@x.example"), owner).obj["id"].asLong
        call("POST", "/v2/invitations/$inv2/org-acceptances", token = signInAgain("p@x.example", "phone-p"))
        assertEquals("EXCEED_NUMBER_OF_PARTICIPANTS", call("POST", "/v2/organizations/$org/groupcalls/$gc/invitations", mapOf("participants" to listOf("p@x.example")), owner).error)

        call("DELETE", "/v2/organizations/$org/users/me", token = m)
        assertEquals(0, call("GET", "/v2/users/me", token = m).obj["org_ids"].asJsonArray.size())
        // After leaving, the member has no organizations and can withdraw; the email then stays
        // pending deletion until the clock moves past 31 days.
        assertEquals(200, call("POST", "/v2/users/me/withdrawal", mapOf("reason" to "x"), m).status)
        assertEquals("PENDING_DELETED_USER", call("POST", "/v2/users/authentication/signup-code", mapOf("email" to "m@x.example")).error)
        server.advanceClock(31L * 24 * 3600 * 1000)
        assertEquals(200, call("POST", "/v2/users/authentication/signup-code", mapOf("email" to "m@x.example")).status)
    }

    @Test
    fun callsPushOfferAndCancelAndHonourTheCallPolicy() {
        val a = signUp("a@x.example", "phone-a")
        val b = signUp("b@x.example", "phone-b")
        // With the FRIENDS policy, a call from someone not in the callee's contacts is refused;
        // once b adds a as a contact, the same request succeeds.
        call("PATCH", "/v2/users/me", mapOf("call_policy" to "FRIENDS"), b)
        val req = mapOf("callee_email" to "b@x.example", "caller_omni_user_id" to "a@x.example", "call_type" to "audiocall", "caller_device_platform" to "ANDROID")
        assertEquals("ALLOW_ONLY_FRIENDS", call("POST", "/v2/call-history", req, a).error)
        call("POST", "/v2/contacts", mapOf("alias" to "Ay", "target_email" to "a@x.example"), b)
        val history = call("POST", "/v2/call-history", req, a).obj
        assertEquals(false, history["received"].asBoolean)
        // Exactly one push reaches the callee; its call_history is a JSON string whose
        // caller_alias comes from the callee's own contact alias, "Ay".
        val offer = server.takeMessages("phone-b").single()
        assertEquals("OFFER_CALL", offer["action"])
        val pushed = JsonParser.parseString(offer["call_history"]).asJsonObject
        assertEquals("Ay", pushed["caller_alias"].asString)
        assertEquals("b@x.example", pushed["callee_omni_user_id"].asString)
        // When the caller marks the call LEAVED with response code 487, CANCEL_CALL is pushed to
        // the callee.
        call("PATCH", "/v2/call-history/${history["id"].asLong}", mapOf("call_status" to "LEAVED", "callee_device_platform" to "ANDROID", "response_code" to 487), a)
        assertEquals(listOf("CANCEL_CALL"), actions("phone-b"))

        call("POST", "/v2/fake-calls", mapOf("caller_alias" to "Mom", "schedule_time" to 1), a)
        assertEquals(1, call("GET", "/v2/fake-calls", token = a).json!!.asJsonArray.size())
        // Moving the clock 60 000 ms and running due jobs delivers the fake call scheduled with
        // schedule_time 1 as a FAKE_CALL push.
        server.advanceClock(60_000)
        server.runDueJobs()
        assertEquals(listOf("FAKE_CALL"), actions("phone-a"))
        // After fakeCallMaxCount more fake calls are scheduled, the next one is refused.
        repeat(limits.fakeCallMaxCount) { call("POST", "/v2/fake-calls", mapOf("caller_alias" to "Mom", "schedule_time" to 30), a) }
        assertEquals("EXCEED_NUMBER_OF_FAKE_CALL", call("POST", "/v2/fake-calls", mapOf("caller_alias" to "Mom", "schedule_time" to 30), a).error)
    }

    @Test
    fun uploadsAreServedBackProfileImagesOnlyWithTheirEtagAndPurchasesLeaveTheUserUnpaid() {
        val a = signUp("a@x.example", "phone-a")
        assertEquals("NOT_SUPPORTED_MIME_TYPE", call("POST", "/v2/users/me/profiles/upload-url", mapOf("filename" to "a.txt", "filesize" to 3, "mime_type" to "text/plain"), a).error)
        val urls = call("POST", "/v2/users/me/profiles/upload-url", mapOf("filename" to "me.png", "filesize" to 3, "mime_type" to "image/png"), a).obj
        // Completing before any upload reports it as not completed, and completing after the
        // upload with a wrong etag reports an invalid etag.
        assertEquals("PROFILE_FILE_UPLOAD_NOT_COMPLETED", call("POST", "/v2/users/me/profiles/complete-upload", mapOf("etag" to "x"), a).error)
        // The upload is a plain PUT to the returned upload_url, and its ETag response header is
        // the value complete-upload accepts.
        val put = client.send(HttpRequest.newBuilder(URI(urls["upload_url"].asString)).PUT(HttpRequest.BodyPublishers.ofByteArray(byteArrayOf(1, 2, 3))).build(), HttpResponse.BodyHandlers.discarding())
        assertEquals("INVALID_PROFILE_FILE_ETAG", call("POST", "/v2/users/me/profiles/complete-upload", mapOf("etag" to "x"), a).error)
        call("POST", "/v2/users/me/profiles/complete-upload", mapOf("etag" to put.headers().firstValue("ETag").get()), a)
        val url = call("GET", "/v2/users/me", token = a).obj["profile_url"].asString
        // The profile URL matches the url returned earlier, and fetching it gives back the 3
        // uploaded bytes.
        assertEquals(urls["url"].asString, url)
        assertEquals(3, client.send(HttpRequest.newBuilder(URI(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body().size)
        // Any bucket path takes a PUT and serves the same bytes back on GET.
        client.send(HttpRequest.newBuilder(URI(server.baseUrl + "bucket/room-1/img.png")).PUT(HttpRequest.BodyPublishers.ofByteArray(byteArrayOf(7))).build(), HttpResponse.BodyHandlers.discarding())
        assertEquals(listOf<Byte>(7), client.send(HttpRequest.newBuilder(URI(server.baseUrl + "bucket/room-1/img.png")).build(), HttpResponse.BodyHandlers.ofByteArray()).body().toList())

        // The purchase token is refused with 400, and the role stays Member.
        assertEquals(400, call("POST", "/v2/users/me/subscriptions/android", mapOf("purchase_token" to "tok", "product_id" to "mailringx_premium_member_001"), a).status)
        assertEquals("Member", call("GET", "/v2/users/me", token = a).obj["role"].asString)
    }
}
