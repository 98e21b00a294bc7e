/*
 * API stand-in (see ApiServer.kt): initialization, email codes, sign-up, sign-in and sessions, the
 * user's own profile and photo, withdrawal, the purchase endpoint, and the files the stand-in serves.
 */
package com.zenvavo.stubs.api

import com.google.gson.JsonParser
import java.util.Base64
import java.util.UUID

internal fun ApiServer.userRoutes() {
    route("GET", "/v2/initialization", ApiServer.Auth.BASIC) {
        with(limits) {
            obj("time_stamp" to now(), "ios_min_ver" to androidMinVer, "android_min_ver" to androidMinVer,
                "free_call_limit_time_per_seconds" to freeCallLimitTimePerSeconds, "free_member_daily_call_max_count" to freeMemberDailyCallMaxCount,
                "free_group_call_max_participants_count" to freeGroupCallMaxParticipantsCount,
                "free_group_call_limit_time_per_seconds" to freeGroupCallLimitTimePerSeconds, "free_group_call_daily_max_count" to freeGroupCallDailyMaxCount,
                "group_call_max_participants_count" to groupCallMaxParticipantsCount, "free_group_member_max_count" to freeGroupMemberMaxCount,
                "login_session_max_count" to loginSessionMaxCount, "org_max_count" to orgMaxCount,
                "free_member_contact_max_count" to freeMemberContactMaxCount, "premium_member_contact_max_count" to premiumMemberContactMaxCount,
                // made-up speech-to-text keys, which the AWS stand-ins take without checking
                "aws_stt_key" to "AKIA" + UUID.randomUUID().toString().take(16).uppercase(), "aws_stt_secret" to UUID.randomUUID().toString(),
                "turn_on_google_admob" to turnOnGoogleAdmob, "banner_url" to "")
        }
    }

    route("POST", "/v2/users/authentication/signup-code", ApiServer.Auth.BASIC) {
        val email = newEmail(need("email"))
        mail(email, "sign-up")
    }
    route("POST", "/v2/users/authentication/login-code", ApiServer.Auth.BASIC) {
        val u = liveUser(need("email")) ?: fail("INVALID_USER")
        if (u.socialType != null) fail("SIGNED_USER_VIA_SOCIAL")
        mail(u.email, "sign-in")
    }
    route("POST", "/v2/users/authentication/code", ApiServer.Auth.BASIC) {
        mail((liveUser(need("email")) ?: fail("INVALID_USER")).email, "authentication")
    }
    route("POST", "/v2/users/authentication", ApiServer.Auth.BASIC) {
        checkCode(need("email"), str("auth_code"), null)
    }

    route("POST", "/v2/users/signup-authcode", ApiServer.Auth.BASIC) {
        val email = newEmail(need("email"))
        checkCode(email, str("auth_code"), "sign-up")
        // The app signs the new account in with the same code right after sign-up.
        codes.getValue(email).let { codes[email] = MailCode(email, "sign-in", it.code, it.expiresAt) }
        userJson(newUser(this, email, null))
    }
    route("POST", "/v2/users/app-login-authcode", ApiServer.Auth.BASIC) {
        val u = liveUser(need("email")) ?: fail("INVALID_USER")
        if (u.socialType != null) fail("SIGNED_USER_VIA_SOCIAL")
        checkCode(u.email, str("auth_code"), "sign-in")
        signIn(u, need("fcm_token"), bool("force") == true).also { codes.remove(u.email) }
    }
    route("POST", "/v2/users/signup-google", ApiServer.Auth.BASIC) {
        userJson(newUser(this, newEmail(googleEmail(need("google_token"))), "GOOGLE"))
    }
    route("POST", "/v2/users/app-login-google", ApiServer.Auth.BASIC) {
        val u = liveUser(googleEmail(need("google_token"))) ?: fail("INVALID_USER")
        signIn(u, need("fcm_token"), bool("force") == true)
    }
    route("POST", "/v2/users/login-fcm", ApiServer.Auth.BASIC) {
        val u = liveUser(need("email")) ?: fail("INVALID_USER")
        val s = sessions.values.lastOrNull { it.userId == u.id && it.fcmToken == need("fcm_token") } ?: fail("INVALID_USER_CREDENTIALS", "no session on this device")
        obj("access_token" to issueToken(s))
    }
    route("POST", "/v2/users/app-logout", ApiServer.Auth.BEARER) { sessions.remove(session!!.id); null }

    route("GET", "/v2/users/email/{email}", ApiServer.Auth.BASIC) {
        userJson(userByEmail(params[0])?.takeIf { it.deletedAt == null } ?: fail("NOT_EXISTS_USER"))
    }
    route("GET", "/v2/users/me", ApiServer.Auth.BEARER) { userJson(me) }
    route("PATCH", "/v2/users/me", ApiServer.Auth.BEARER) {
        val u = me
        str("call_policy")?.let { if (it != "EVERY_ONE" && it != "FRIENDS") fail("INVALID_HTTP_MESSAGE_BODY", "call_policy"); u.callPolicy = it }
        str("name")?.let { u.name = it }
        str("phone_number")?.let { u.phone = it }
        str("status_message")?.let { u.status = it }
        u.modifiedAt = now()
        userJson(u)
    }
    route("POST", "/v2/users/me/withdrawal", ApiServer.Auth.BEARER) {
        val u = me
        if (orgs.values.any { it.ownerId == u.id && it.deletedAt == null }) fail("EXISTS_MY_ORGANIZATION")
        orgsOf(u).forEach { leaveOrg(it, u) }
        u.deletedAt = now()
        sessions.values.removeIf { it.userId == u.id }
        null
    }

    route("POST", "/v2/users/me/profiles/upload-url", ApiServer.Auth.BEARER) { uploadUrl(this, "user:${me.id}") }
    route("POST", "/v2/users/me/profiles/complete-upload", ApiServer.Auth.BEARER) { me.profileUrl = completeUpload(this, "user:${me.id}"); null }
    route("DELETE", "/v2/users/me/profiles", ApiServer.Auth.BEARER) { me.profileUrl = null; null }
    route("PUT", "/uploads/{key}", ApiServer.Auth.OPEN) {
        val up = uploads[params[0]] ?: fail("NOT_FOUND_API")
        up.bytes = bytes
        up.etag = md5(bytes)
        Raw(ByteArray(0), "text/plain", mapOf("ETag" to "\"${up.etag}\""))
    }
    route("GET", "/files/{key}", ApiServer.Auth.OPEN) {
        uploads[params[0]]?.takeIf { it.done }?.let { Raw(it.bytes!!, it.mime) } ?: fail("NOT_FOUND_API")
    }

    route("POST", "/v2/users/me/subscriptions/android", ApiServer.Auth.BEARER) {
        log("purchase token ${need("purchase_token")} for ${need("product_id")} from ${me.email} can't be verified here: the user stays on the free plan")
        fail("INVALID_PURCHASE_TOKEN", "the purchase was not verified; the plan is unchanged")
    }
}

/** Object storage for uploads to zenvavo.storage.url (chat images): any other path takes a PUT and serves it back. Registered last. */
internal fun ApiServer.storageRoutes() {
    route("PUT", "/(.+)", ApiServer.Auth.OPEN) {
        storage[params[0]] = Raw(bytes, ex.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream")
        Raw(ByteArray(0), "text/plain", mapOf("ETag" to "\"${md5(bytes)}\""))
    }
    route("GET", "/(.+)", ApiServer.Auth.OPEN) { storage[params[0]] ?: fail("NOT_FOUND_API") }
}

/** An email a new account may take: not in use, not reserved, not withdrawn within the last days. */
private fun ApiServer.newEmail(email: String): String {
    if (!validEmail(email.trim())) fail("INVALID_TARGET_EMAIL")
    liveUser(email)?.let { fail(if (it.socialType != null) "SIGNED_USER_VIA_SOCIAL" else "ALREADY_EXISTS_USER") }
    if (email.trim().lowercase() in reserved) fail("RESERVED_EMAIL")
    return email.trim().lowercase()
}

private fun ApiServer.newUser(r: ApiServer.Req, email: String, socialType: String?): User {
    val u = User(nextId(), email, r.need("name"), r.str("locale_code") ?: "en", r.str("device_platform") ?: "ANDROID", socialType, now())
    users[u.id] = u
    return u
}

/** The email in a Google ID token's payload (its signature can't be checked without Google; expiry is). */
private fun ApiServer.googleEmail(token: String): String {
    val claims = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split(".")[1]))).asJsonObject }.getOrNull()
    val email = claims?.get("email")?.asString ?: fail("INVALID_OAUTH_TOKEN")
    // Only the exp claim is checked here. The aud, iss and email_verified claims are never read,
    // so a token issued for any client ID or by any issuer is accepted. Google's ID token
    // verification would reject a token whose aud is not the app's client ID or whose iss is not
    // Google.
    if (claims.get("exp")?.asLong?.let { it * 1000 < now() } == true) fail("INVALID_OAUTH_TOKEN", "expired")
    return email
}

/** One session per user and device: a sign-in on a second device needs force, which logs the first out. */
private fun ApiServer.signIn(u: User, fcmToken: String, force: Boolean): Map<String, Any?> {
    val elsewhere = sessions.values.filter { it.userId == u.id && it.fcmToken != fcmToken }
    if (elsewhere.isNotEmpty() && !force) fail("ALREADY_SIGN_IN_USER")
    val onDevice = sessions.values.filter { it.fcmToken == fcmToken && it.userId != u.id }.map { it.userId }.distinct()
    if (onDevice.size >= limits.loginSessionMaxCount) fail("EXCEED_NUMBER_OF_LOGIN_SESSION")
    if (elsewhere.isNotEmpty()) {
        push(u, "LOGOUT")
        sessions.values.removeAll(elsewhere.toSet())
    }
    sessions.values.removeIf { it.userId == u.id }
    val s = Session(nextId(), u.id, fcmToken)
    sessions[s.id] = s
    return obj("access_token" to issueToken(s))
}

internal fun ApiServer.uploadUrl(r: ApiServer.Req, owner: String): Map<String, Any?> {
    val mime = r.need("mime_type")
    if (!mime.startsWith("image/")) fail("NOT_SUPPORTED_MIME_TYPE")
    val key = "%016x".format(random.nextLong()) + "-" + r.need("filename").replace(Regex("[^\\w.-]"), "_")
    uploads.values.removeIf { it.owner == owner && !it.done }
    uploads[key] = Upload(key, owner, mime)
    return obj("upload_url" to "${baseUrl}uploads/$key", "url" to "${baseUrl}files/$key")
}

/** Checks the upload against the ETag the PUT answered and gives the URL the stand-in now serves the image at. */
internal fun ApiServer.completeUpload(r: ApiServer.Req, owner: String): String {
    val up = uploads.values.lastOrNull { it.owner == owner && !it.done } ?: fail("PROFILE_FILE_UPLOAD_URLS_REQUEST_NOT_EXECUTED")
    val etag = up.etag ?: fail("PROFILE_FILE_UPLOAD_NOT_COMPLETED")
    if (r.need("etag").trim('"') != etag) fail("INVALID_PROFILE_FILE_ETAG")
    up.done = true
    return "${baseUrl}files/${up.key}"
}
