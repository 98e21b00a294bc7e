/*
 * Stand-in for the app's backend REST API (the server behind apiBaseUrl, which can't be had here).
 * Written from the app's Retrofit interfaces (data/api) and models (data/model): it serves the
 * endpoints the app calls, keeps users, sessions, contacts, organizations, calls, chat rooms ... in
 * memory for the life of the process, and answers errors as {"errorCode","errorMessage"} the way
 * ResponseExt/ErrorResponse parse them. The mail service is stood in by the log: each emailed code
 * is written there. Pushes the real server would send through FCM are queued per device token.
 * Purchases are never verified here: they leave the user on the free plan.
 * Start: ApiServer(port).start() (0 = a free port), then .port / .baseUrl; stop(). main(port) runs it alone.
 */
package com.zenvavo.stubs.api

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class ApiError(val status: Int, val code: String, message: String) : Exception(message)

/** The values GET /v2/initialization hands out (the free-plan limits the checks here use) and the stand-in's own settings. */
class Limits {
    var androidMinVer = "2.0.0"
    var freeCallLimitTimePerSeconds = 600
    var freeMemberDailyCallMaxCount = 10
    var freeGroupCallMaxParticipantsCount = 4
    var freeGroupCallLimitTimePerSeconds = 1800
    var freeGroupCallDailyMaxCount = 3
    var groupCallMaxParticipantsCount = 32
    var freeGroupMemberMaxCount = 5
    var loginSessionMaxCount = 3
    var orgMaxCount = 3
    var freeMemberContactMaxCount = 100
    var premiumMemberContactMaxCount = 1000
    var turnOnGoogleAdmob = true
    var orgTeamMaxCount = 20
    var fakeCallMaxCount = 5
    var tokenLifetimeSeconds = 600L
    var codeLifetimeSeconds = 300L
    var resendIntervalSeconds = 60L
    var pendingDeletionDays = 30L
    var basicAuthKey = "YOUR_BASIC_AUTH_KEY"
    var basicAuthSecret = "YOUR_BASIC_AUTH_SECRET"
}

class Raw(val bytes: ByteArray, val type: String, val headers: Map<String, String> = emptyMap())

class ApiServer @JvmOverloads constructor(port: Int = 0, val limits: Limits = Limits(), private val logFile: File? = null) {
    internal enum class Auth { BASIC, BEARER, OPEN }

    internal class Route(val method: String, path: String, val auth: Auth, val handle: Req.() -> Any?) {
        val regex = Regex("^" + path.replace(Regex("\\{\\w+}"), "([^/]+)") + "$")
    }

    inner class Req(val ex: HttpExchange, val params: List<String>, val query: Map<String, String>, val bytes: ByteArray) {
        val body: JsonObject by lazy { runCatching { JsonParser.parseString(String(bytes)).asJsonObject }.getOrNull() ?: JsonObject() }
        var session: Session? = null
        val me: User get() = users.getValue(session!!.userId)
        private fun el(k: String): JsonElement? = body.get(k)?.takeIf { !it.isJsonNull }
        fun str(k: String): String? = el(k)?.asString
        fun need(k: String): String = str(k)?.takeIf { it.isNotBlank() } ?: fail("INVALID_HTTP_MESSAGE_BODY", "$k is required")
        fun long(k: String): Long? = el(k)?.asLong
        fun bool(k: String): Boolean? = el(k)?.asBoolean
        fun strings(k: String): List<String> = el(k)?.asJsonArray?.map { it.asString } ?: emptyList()
        fun objects(k: String): List<JsonObject> = el(k)?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
        fun id(i: Int): Long = params[i].toLongOrNull() ?: fail("INVALID_HTTP_PATH_PARAM", params[i])
        fun page(): Int = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    }

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val scheduler = Executors.newSingleThreadScheduledExecutor { Thread(it, "api-stand-in-jobs").apply { isDaemon = true } }
    internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    internal val lock = Any()
    private val routes = mutableListOf<Route>()
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    internal val random = SecureRandom()
    private var lastId = 0L
    private var lastSeq = 0L

    internal val users = linkedMapOf<Long, User>()
    internal val sessions = linkedMapOf<Long, Session>()
    internal val codes = hashMapOf<String, MailCode>()
    internal val mails = mutableListOf<MailCode>()
    internal val reserved = hashSetOf<String>()
    internal val contacts = linkedMapOf<Long, Contact>()
    internal val dismissed = hashSetOf<Pair<Long, Long>>()
    internal val orgs = linkedMapOf<Long, Org>()
    internal val members = linkedMapOf<Long, Member>()
    internal val teams = linkedMapOf<Long, Team>()
    internal val invitations = linkedMapOf<Long, Invitation>()
    internal val calls = linkedMapOf<Long, CallRecord>()
    internal val fakeCalls = linkedMapOf<Long, FakeCall>()
    internal val rooms = linkedMapOf<Long, ChatRoom>()
    internal val groupCalls = linkedMapOf<Long, GroupCall>()
    internal val recordings = linkedMapOf<Long, Recording>()
    internal val uploads = linkedMapOf<String, Upload>()
    internal val storage = hashMapOf<String, Raw>()
    private val fcm = hashMapOf<String, MutableList<Map<String, String>>>()

    /** Called (on the server's job thread) with a device token each time a message is queued for it. */
    @Volatile var onPush: ((String) -> Unit)? = null
    @Volatile private var clockOffsetMs = 0L

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        userRoutes(); contactRoutes(); callRoutes(); chatRoutes(); orgRoutes(); storageRoutes()
        http.createContext("/") { ex -> handle(ex) }
        http.executor = Executors.newFixedThreadPool(8) { Thread(it, "api-stand-in").apply { isDaemon = true } }
    }

    fun start(): ApiServer {
        http.start()
        scheduler.scheduleWithFixedDelay({ runCatching { runDueJobs() }.onFailure { log("jobs failed: $it") } }, 500, 500, TimeUnit.MILLISECONDS)
        log("API stand-in listening on $baseUrl")
        return this
    }

    fun stop() {
        scheduler.shutdownNow()
        http.stop(0)
    }

    // ---- for tests and the start launcher ----

    /** The last code mailed to [email] (read from what the stand-in's mail service logged), or null. */
    fun lastCode(email: String): String? = synchronized(lock) { mails.lastOrNull { it.email == email.lowercase() }?.code }

    /** Takes (removes and returns) the messages queued for the device with this FCM token, oldest first. */
    fun takeMessages(fcmToken: String): List<Map<String, String>> = synchronized(lock) { fcm.remove(fcmToken) ?: emptyList() }

    /** Queues [data] for every device [email] is signed in on (for the other stand-ins, e.g. chat messages). */
    fun pushToUser(email: String, data: Map<String, String>) = synchronized(lock) {
        userByEmail(email)?.let { u -> push(u, data["action"] ?: "", data - "action") }
    }

    /** The only way to change a user's plan: a test's own call. */
    fun setRole(email: String, role: String) = synchronized(lock) { userByEmail(email)!!.role = role }

    fun reserveEmail(email: String) = synchronized(lock) { reserved += email.lowercase() }

    /** An administrator's restriction: the user's sessions end and its devices get RESTRICTED_USER_BY_ADMIN. */
    fun restrictUser(email: String) = synchronized(lock) {
        val u = userByEmail(email)!!
        u.restricted = true
        push(u, "RESTRICTED_USER_BY_ADMIN")
        sessions.values.removeIf { it.userId == u.id }
    }

    /** Moves the stand-in's clock forward (token expiry, code expiry, fake calls, the 30 days of a withdrawal). */
    fun advanceClock(ms: Long) { clockOffsetMs += ms }

    /** A recording the signalling stand-in made of a group call room. */
    fun addRecording(roomId: String, fileName: String, recordingType: String, bytes: ByteArray) = synchronized(lock) {
        val g = groupCalls.values.last { it.roomId == roomId }
        Recording(nextId(), g.orgId, fileName, recordingType, bytes, now()).also { recordings[it.id] = it }.id
    }

    /** The signalling stand-in ends a group call room when its last participant leaves. */
    fun endGroupCall(roomId: String) = synchronized(lock) {
        groupCalls.values.filter { it.roomId == roomId }.forEach { it.active = false; it.modifiedAt = now() }
    }

    fun runDueJobs() = synchronized(lock) { fireDueFakeCalls() }

    // ---- shared helpers ----

    internal fun now() = System.currentTimeMillis() + clockOffsetMs
    internal fun nextId() = ++lastId
    internal fun nextSeq() = ++lastSeq
    internal fun iso(ms: Long?): String? = ms?.let { Instant.ofEpochMilli(it).toString() }

    internal fun log(line: String) {
        val text = "[api ${Instant.now()}] $line"
        println(text)
        logFile?.appendText(text + "\n")
    }

    internal fun route(method: String, path: String, auth: Auth, handle: Req.() -> Any?) {
        routes += Route(method, path, auth, handle)
    }

    internal fun userByEmail(email: String): User? {
        val e = email.trim().lowercase()
        val u = users.values.firstOrNull { it.email == e } ?: return null
        val gone = u.deletedAt?.let { now() - it > TimeUnit.DAYS.toMillis(limits.pendingDeletionDays) } ?: false
        if (gone) users.remove(u.id)
        return if (gone) null else u
    }

    /** A user who may use the service now (not withdrawn, not restricted), or null if none has this email. */
    internal fun liveUser(email: String): User? = userByEmail(email)?.also {
        if (it.deletedAt != null) fail("PENDING_DELETED_USER")
        if (it.restricted) fail("RESTRICTED_USER_BY_ADMIN")
    }

    internal fun validEmail(email: String?) = email != null && Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)

    internal fun mail(email: String, purpose: String) {
        val code = "%06d".format(random.nextInt(1_000_000))
        val m = MailCode(email.lowercase(), purpose, code, now() + limits.codeLifetimeSeconds * 1000)
        codes[m.email] = m
        mails += m
        log("MAIL to ${m.email}: your $purpose code is $code")
    }

    /** Checks the last code mailed to [email]; [purpose] null accepts a code of any purpose. */
    internal fun checkCode(email: String, code: String?, purpose: String?) {
        val m = codes[email.lowercase()]
        if (m == null || m.code != code || m.expiresAt < now() || (purpose != null && m.purpose != purpose)) fail("INVALID_AUTH_CODE")
    }

    internal fun issueToken(s: Session): String {
        val u = users.getValue(s.userId)
        val iat = now() / 1000
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = mapOf("user_id" to u.id, "email" to u.email, "role" to u.role, "sid" to s.id, "iat" to iat, "exp" to iat + limits.tokenLifetimeSeconds)
        val body = b64(gson.toJson(claims).toByteArray())
        return "$head.$body.${sign("$head.$body")}"
    }

    private fun sessionOf(token: String): Session? {
        val parts = token.split(".")
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) return null
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (claims["exp"].asLong <= now() / 1000) return null
        return sessions[claims["sid"].asLong]
    }

    private fun b64(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    private fun sign(s: String) = b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(s.toByteArray()))
    internal fun md5(b: ByteArray) = MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02x".format(it) }

    /** Queues an FCM data message for each device the user is signed in on; object values go as JSON text, as FCM data does. */
    internal fun push(u: User, action: String, data: Map<String, Any?> = emptyMap(), except: String? = null) {
        val msg = linkedMapOf("action" to action, "target_email" to u.email)
        data.forEach { (k, v) -> if (v != null) msg[k] = if (v is String || v is Number || v is Boolean) v.toString() else gson.toJson(v) }
        msg.putIfAbsent("iat", now().toString())
        sessions.values.filter { it.userId == u.id && it.fcmToken != except }.map { it.fcmToken }.distinct().forEach { token ->
            fcm.getOrPut(token) { mutableListOf() } += msg
            log("FCM > $token ${gson.toJson(msg)}")
            onPush?.let { l -> scheduler.execute { l(token) } }
        }
    }

    private fun handle(ex: HttpExchange) {
        val bytes = ex.requestBody.readBytes()
        val path = ex.requestURI.path
        log("> ${ex.requestMethod} ${ex.requestURI} ${preview(bytes, ex.requestHeaders.getFirst("Content-Type"))}")
        var status = 200
        var raw: Raw
        try {
            val query = linkedMapOf<String, String>()
            ex.requestURI.rawQuery?.split("&")?.forEach {
                val kv = it.split("=", limit = 2)
                query.putIfAbsent(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8"))
            }
            val r = routes.firstOrNull { it.method == ex.requestMethod && it.regex.matches(path) } ?: fail("NOT_FOUND_API", "${ex.requestMethod} $path")
            val req = Req(ex, r.regex.find(path)!!.groupValues.drop(1), query, bytes)
            val result = synchronized(lock) {
                authorize(r.auth, req)
                r.handle(req)
            }
            raw = when (result) {
                is Raw -> result
                null, is Unit -> Raw(ByteArray(0), "application/json; charset=utf-8")
                else -> Raw(gson.toJson(result).toByteArray(), "application/json; charset=utf-8")
            }
        } catch (e: ApiError) {
            status = e.status
            raw = Raw(gson.toJson(mapOf("errorCode" to e.code, "errorMessage" to e.message)).toByteArray(), "application/json; charset=utf-8")
        } catch (e: Exception) {
            status = 500
            log("! ${e.stackTraceToString()}")
            raw = Raw(gson.toJson(mapOf("errorCode" to "INTERNAL_SERVER_ERROR", "errorMessage" to e.toString())).toByteArray(), "application/json; charset=utf-8")
        }
        log("< $status ${preview(raw.bytes, raw.type)}")
        ex.responseHeaders.add("Content-Type", raw.type)
        raw.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.sendResponseHeaders(status, if (raw.bytes.isEmpty()) -1 else raw.bytes.size.toLong())
        ex.responseBody.use { it.write(raw.bytes) }
    }

    private fun authorize(auth: Auth, req: Req) {
        val header = req.ex.requestHeaders.getFirst("Authorization") ?: ""
        when (auth) {
            Auth.BASIC -> if (header != "Basic " + Base64.getEncoder().encodeToString("${limits.basicAuthKey}:${limits.basicAuthSecret}".toByteArray()))
                fail("INVALID_CLIENT_CREDENTIALS")
            Auth.BEARER -> req.session = sessionOf(header.removePrefix("Bearer ").trim()) ?: fail("UNAUTHORIZED", "the access token is invalid or expired")
            Auth.OPEN -> {}
        }
    }

    private fun preview(b: ByteArray, type: String?) = when {
        b.isEmpty() -> ""
        type != null && !type.contains("json") && !type.startsWith("text") -> "<${b.size} bytes $type>"
        else -> String(b).replace("\n", " ").let { if (it.length > 2000) it.take(2000) + "..." else it }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            ApiServer(args.firstOrNull()?.toInt() ?: 18080).start()
            Thread.currentThread().join()
        }
    }
}

internal fun statusOf(code: String) = when {
    code.startsWith("NOT_EXISTS") || code == "NOT_FOUND_API" -> 404
    code.startsWith("ALREADY_EXISTS") || code == "ALREADY_SIGN_IN_USER" || code == "ALREADY_HAS_ORGANIZATION" -> 409
    code == "UNAUTHORIZED" || code.endsWith("_CREDENTIALS") -> 401
    code == "ACCESS_PERMISSION_DENIED" -> 403
    else -> 400
}

internal fun fail(code: String, message: String = code): Nothing = throw ApiError(statusOf(code), code, message)
