// Stand-in for the signalling (LBS) websocket server of the calling sdk (io.bridenex.sdk): it keeps
// sessions, rooms and 1:1 calls and relays offer, ringing, answer, cancel, leave, mute/unmute,
// kick-out, recording, messages and participant lists between the clients connected to it, in the
// JSON of the sdk's TReq*/TRes*/Noti* types. Media is not relayed: an SDP offer gets an answer that
// mirrors its media sections, and a recording's file is a line of text naming its room and times.
// Start with SignalServer(0).start(); url is the ws:// address.
package com.zenvavo.stubs.signal

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zenvavo.stubs.ws.WsServer

class SignalServer(port: Int = 0) : WsServer(port, "signal") {
    class Session(val conn: WsServer.Conn, val id: String, val userId: String) {
        var room: Room? = null
        var userName = userId
        var published = false
        var audioMute = false
        var videoMute = false
        var ringing: Call? = null
        var recovery = false
    }

    class Room(val id: String, val type: String, val subject: String?, val secret: String?, val start: Int, val end: Int) {
        val members = mutableListOf<Session>()
        val reg = (System.currentTimeMillis() / 1000).toInt()
        var recording = false
        var recordingCount = 0
        var recordingStart = 0
        var call: Call? = null
        var chatbot = false
        var publishers = mutableListOf<Session>()
    }

    class Call(val caller: Session, val callee: String, val callType: String, val room: Room) {
        var answered = false
        val ringing = mutableListOf<Session>()
    }

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val sessions = mutableMapOf<WsServer.Conn, Session>()
    private val rooms = mutableMapOf<String, Room>()
    private val calls = mutableListOf<Call>()
    private var next = 1

    /** Told, as a backend is by its media server, of each finished recording (room id, file name, type, bytes) and of each room its last member leaves. */
    var onRecorded: (String, String, String, ByteArray) -> Unit = { _, _, _, _ -> }
    var onEmptied: (String) -> Unit = {}

    /** Rooms by id, for tests that look at what the server holds. */
    @Synchronized fun room(id: String): Room? = rooms[id]

    /** The questions put to the chatbot (who asked, what), as they came in, for the same. */
    val questions = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String?>>()

    override fun onOpen(conn: WsServer.Conn) {}

    override fun onClose(conn: WsServer.Conn) {
        synchronized(this) { sessions.remove(conn)?.let { leave(it, null) } }
    }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        for ((k, v) in pairs) when (v) {
            null -> add(k, null)
            is JsonElement -> add(k, v)
            is Number -> addProperty(k, v)
            is Boolean -> addProperty(k, v)
            else -> addProperty(k, v.toString())
        }
    }

    private fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun send(s: Session, json: JsonObject) = s.conn.send(gson.toJson(json))

    private fun noti(to: Session, cmd: String, vararg pairs: Pair<String, Any?>) =
        send(to, obj("cmd" to cmd, "event" to true, *pairs))

    private fun callType(room: Room) = room.call?.callType ?: if (room.type.startsWith("video")) "videocall" else "audiocall"

    override fun onText(conn: WsServer.Conn, text: String) {
        synchronized(this) { handle(conn, text) }
    }

    private fun handle(conn: WsServer.Conn, text: String) {
        val req = gson.fromJson(text, JsonObject::class.java)
        val cmd = req.str("cmd") ?: return
        val s = sessions[conn]
        if (cmd == "WS_SESSION_REQ") return createSession(conn, req)
        if (s == null) return conn.send(gson.toJson(obj("cmd" to cmd.replace("_REQ", "_RSP"), "result" to "fail", "reason" to "4401 no session")))
        val rsp = cmd.replace("_REQ", "_RSP")
        fun ok(vararg pairs: Pair<String, Any?>) = send(s, obj("result" to "success", "cmd" to rsp, "session" to s.id, *pairs))
        fun fail(reason: String, vararg pairs: Pair<String, Any?>) = send(s, obj("result" to "fail", "cmd" to rsp, "session" to s.id, "reason" to reason, *pairs))
        when (cmd) {
            "WS_OFFER_CALL_REQ" -> {
                val callee = req.str("callee")!!
                val type = req.str("call_type") ?: "audiocall"
                if (req.get("call_me")?.asBoolean == true || req.get("ai_chatbot")?.asBoolean == true) {
                    val room = newRoom(type, null, null, 0, 0)
                    room.chatbot = req.get("ai_chatbot")?.asBoolean == true
                    ok("room_id" to room.id)
                    // a call-me rings back at once, the chatbot when it picks up (connected)
                    if (!room.chatbot) noti(s, "WS_RINGBACK_NOTI", "session" to s.id, "caller" to s.userId, "callee" to callee, "call_type" to type)
                } else if (sessions.values.any { it.userId == callee && it.room != null }) {
                    fail("4305 callee is busy")
                } else {
                    val room = newRoom(type, null, null, 0, 0)
                    room.call = Call(s, callee, type, room).also { calls += it }
                    ok("room_id" to room.id)
                }
            }
            "WS_ANSWER_CALL_REQ" -> {
                val call = calls.lastOrNull { it.caller.userId == req.str("caller") && it.callee == req.str("callee") && rooms[it.room.id] != null && (!it.answered || s.recovery) }
                if (call == null) return fail("4303 no call to answer")
                call.answered = true
                ok("room_id" to call.room.id)
                for (other in call.ringing) if (other !== s) noti(other, "WS_CANCEL_NOTI", "session" to other.id)
                call.ringing.clear()
            }
            "WS_CREATE_ROOM_REQ" -> {
                val room = newRoom(req.str("room_type") ?: "audioroom", req.str("subject"), req.str("secret"),
                    req.get("start_date")?.takeUnless { it.isJsonNull }?.asInt ?: 0, req.get("end_date")?.takeUnless { it.isJsonNull }?.asInt ?: 0)
                ok("room_id" to room.id)
            }
            "WS_DESTROY_ROOM_REQ" -> {
                val room = rooms.remove(req.str("room_id")) ?: return fail("4404 room not found")
                ok("room_id" to room.id)
            }
            "WS_JOIN_ROOM_REQ" -> {
                val room = rooms[req.str("room_id")] ?: return fail("4404 room not found")
                if (room.secret != null && room.secret != req.str("secret")) return fail("4403 wrong secret")
                if (s.room != null) return fail("4409 already in a room")
                s.room = room
                s.ringing = null
                req.str("user_name")?.let { s.userName = it }
                room.members += s
                ok("room_id" to room.id, "room_type" to room.type, "screen" to false)
            }
            "WS_PUBLISH_REQ" -> {
                val room = s.room ?: return fail("4400 not in a room")
                val track = req.str("track") ?: "audio"
                val offer = req.getAsJsonObject("jsep").str("sdp") ?: ""
                ok("track" to track, "jsep" to obj("type" to "answer", "sdp" to answer(offer)))
                if (track == "video") {
                    // the others hear of this video, and this publisher of the videos already sent
                    fun broadcast(to: Session, of: Session) = noti(to, "WS_BROADCAST_NOTI", "session" to of.id, "user_id" to of.userId, "room_type" to room.type, "call_type" to callType(room))
                    for (m in room.members) if (m !== s) broadcast(m, s)
                    for (p in room.publishers) broadcast(s, p)
                    room.publishers += s
                } else {
                    s.published = true
                    connected(room, s)
                }
            }
            "WS_SUBSCRIBE_REQ" -> {
                val publisher = req.str("subscribe")
                ok("subscribe" to publisher, "jsep" to obj("type" to "offer", "sdp" to SDP_HEAD + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:0\r\na=sendonly\r\n"), "screen" to false)
            }
            "WS_UNSUBSCRIBE_REQ" -> ok("subscribe" to req.str("subscribe"))
            "WS_SUBSCRIBE_COMP", "WS_TRICKLE", "WS_HEARTBEAT_RSP" -> {}
            "WS_MUTE_REQ", "WS_UNMUTE_REQ" -> {
                val room = s.room ?: return fail("4400 not in a room")
                val mute = cmd == "WS_MUTE_REQ"
                val track = req.str("track") ?: "audio"
                if (track == "video") s.videoMute = mute else s.audioMute = mute
                ok()
                for (m in room.members) if (m !== s) noti(m, cmd.replace("_REQ", "_NOTI"), "session" to s.id, "user_id" to s.userId, "room_type" to room.type, "call_type" to callType(room), "track" to track)
            }
            "WS_MESSAGE_REQ" -> {
                val transaction = req.str("transaction")
                val room = s.room ?: return fail("4400 not in a room", "transaction" to transaction)
                when (val action = req.str("action")) {
                    "list" -> ok("transaction" to transaction, "page" to 1, "count" to 0, "list" to JsonArray())
                    "send", "whisper" -> {
                        ok("transaction" to transaction)
                        val to = room.members.filter { it !== s && (action == "send" || it.userId == req.str("to_user")) }
                        for (m in to) noti(m, "WS_MESSAGE_NOTI", "session" to s.id, "action" to action, "user_id" to s.userId, "user_name" to s.userName,
                            "timestamp" to (System.currentTimeMillis() / 1000).toInt(), "message" to req.str("message"))
                    }
                    "ai_question" -> ok("transaction" to transaction).also { questions += s.userId to req.str("message") } // no chatbot stands behind it
                    else -> ok("transaction" to transaction)
                }
            }
            "WS_LEAVE_REQ" -> {
                ok("room_id" to s.room?.id)
                leave(s, req.get("rsp_code")?.takeUnless { it.isJsonNull }?.asInt)
            }
            "WS_KICKOUT_REQ" -> {
                val room = s.room ?: return fail("4400 not in a room")
                val target = room.members.firstOrNull { it !== s && (it.id == req.str("target") || it.userId == req.str("target")) }
                    ?: return fail("4404 target not found")
                ok()
                noti(target, "WS_KICKOUT_NOTI", "session" to target.id, "room_type" to room.type)
                leave(target, null)
                // the kicked-out session ends with the notice (the sdk frees a session when its socket closes)
                sessions.remove(target.conn)
                target.conn.drop()
            }
            "WS_RECORDING_REQ" -> {
                val room = s.room ?: return fail("4400 not in a room")
                val start = req.str("action") == "start"
                if (start == room.recording) return fail("4409 recording already ${if (start) "started" else "stopped"}")
                room.recording = start
                if (start) room.recordingCount++
                if (start) room.recordingStart = (System.currentTimeMillis() / 1000).toInt() else stopRecording(room)
                ok()
            }
            "WS_PARTI_LIST_REQ" -> {
                val room = rooms[req.str("room_id") ?: s.room?.id] ?: return fail("4404 room not found")
                val list = JsonArray().apply {
                    room.members.forEach { add(obj("session" to it.id, "user_id" to it.userId, "user_name" to it.userName, "audio_mute" to it.audioMute, "video_mute" to it.videoMute)) }
                }
                ok("page" to (req.get("page")?.takeUnless { it.isJsonNull }?.asInt ?: 1), "count" to list.size(), "room_id" to room.id, "list" to list)
            }
            "WS_PUBLISH_LIST_REQ", "WS_SCREEN_LIST_REQ" -> {
                val room = rooms[req.str("room_id") ?: s.room?.id] ?: return fail("4404 room not found")
                val list = JsonArray().apply {
                    if (cmd == "WS_PUBLISH_LIST_REQ") room.publishers.forEach { add(obj("session" to it.id, "call_type" to callType(room), "user_id" to it.userId, "user_name" to it.userName)) }
                }
                ok("page" to 1, "count" to list.size(), "room_id" to room.id, "list" to list)
            }
            "WS_ROOM_INFO_REQ" -> {
                val room = rooms[req.str("room_id") ?: s.room?.id] ?: return fail("4404 room not found")
                ok("room" to roomJson(room))
            }
            "WS_ROOM_LIST_REQ" -> {
                val type = req.str("room_type") ?: "all"
                val list = JsonArray().apply { rooms.values.filter { type == "all" || it.type == type }.forEach { add(roomJson(it)) } }
                ok("page" to 1, "count" to list.size(), "room_type" to type, "list" to list)
            }
            "WS_SESSION_LIST_REQ" -> {
                val list = JsonArray().apply {
                    sessions.values.forEach { add(obj("state" to if (it.room != null) "busy" else "idle", "call_type" to (it.room?.let(::callType) ?: "none"), "user_id" to it.userId, "user_name" to it.userName)) }
                }
                ok("page" to 1, "count" to list.size(), "list" to list)
            }
            "WS_MAKE_SIPNUM_REQ" -> ok("call_number" to (req.str("call_number") ?: (100000 + next++).toString()), "room_id" to req.str("room_id"))
            else -> fail("4400 unknown command $cmd")
        }
    }

    private fun createSession(conn: WsServer.Conn, req: JsonObject) {
        val s = Session(conn, "S${next++}", req.str("user_id") ?: "guest${next}")
        sessions[conn] = s
        s.recovery = req.str("action") == "recovery"
        send(s, obj("result" to "success", "cmd" to "WS_SESSION_RSP", "session" to s.id, "user_id" to s.userId))
        if (req.str("action") == "ringing") {
            for (call in calls.filter { it.callee == s.userId && !it.answered }) {
                call.ringing += s
                s.ringing = call
                val track = if (call.callType == "videocall") "video" else "audio"
                noti(s, "WS_RINGING_NOTI", "session" to s.id, "track" to track, "user_id" to call.caller.userId, "caller" to call.caller.userId,
                    "callee" to call.callee, "room_type" to call.room.type, "call_type" to call.callType)
                noti(call.caller, "WS_RINGBACK_NOTI", "session" to call.caller.id, "caller" to call.caller.userId, "callee" to call.callee, "call_type" to call.callType)
            }
        }
    }

    private fun newRoom(type: String, subject: String?, secret: String?, start: Int, end: Int) =
        Room("R${next++}", type, subject, secret, start, end).also { rooms[it.id] = it }

    private fun roomJson(room: Room) = obj("subject" to (room.subject ?: ""), "secret" to (room.secret != null), "room_type" to room.type,
        "room_id" to room.id, "count" to room.members.size, "start_date" to room.start, "end_date" to room.end, "reg_date" to room.reg,
        "sip_support" to false, "recording" to room.recording, "recording_count" to room.recordingCount)

    /**
     * A 1:1 call connects once caller and callee both send audio; in a chatbot call, once the caller
     * does, the chatbot picks up after a ring (PICKUP_MS): it rings back, on which the app starts its
     * speech-to-text, and connects (the chatbot itself is not stood in for: questions get no answer);
     * in a group room every member hears of each one that comes in.
     */
    private fun connected(room: Room, s: Session) {
        val call = room.call
        if (room.chatbot) {
            java.util.concurrent.CompletableFuture.delayedExecutor(PICKUP_MS, java.util.concurrent.TimeUnit.MILLISECONDS).execute {
                synchronized(this) {
                    if (s.room !== room) return@execute
                    noti(s, "WS_RINGBACK_NOTI", "session" to s.id, "caller" to s.userId, "callee" to "chatbot", "call_type" to "audiocall")
                    noti(s, "WS_CALL_CONNECTED_NOTI", "session" to "chatbot", "user_id" to "chatbot", "room_type" to room.type, "call_type" to "audiocall")
                }
            }
        } else if (call == null) {
            for (m in room.members) noti(m, "WS_CALL_CONNECTED_NOTI", "session" to s.id, "user_id" to s.userId, "room_type" to room.type, "call_type" to callType(room))
        } else if (room.members.size == 2 && room.members.all { it.published }) {
            for (m in room.members) {
                val other = room.members.first { it !== m }
                noti(m, "WS_CALL_CONNECTED_NOTI", "session" to other.id, "user_id" to other.userId, "room_type" to room.type, "call_type" to call.callType)
            }
        }
    }

    /**
     * The others in the room hear of the leave with its response code. A call still ringing ends
     * for the other side too: the callee's ringing devices when the caller gives up, the caller when
     * the callee declines (their sessions end with the notice, which the sdk takes as its leave).
     */
    private fun leave(s: Session, code: Int?) {
        val room = s.room
        val call = room?.call ?: s.ringing ?: calls.lastOrNull { it.callee == s.userId && !it.answered && rooms[it.room.id] != null }
        fun leaveNoti(to: Session, r: Room) = noti(to, "WS_LEAVE_NOTI", "session" to s.id, "user_id" to s.userId, "room_type" to r.type,
            "call_type" to callType(r), "rsp_code" to code)
        if (room != null) {
            room.members -= s
            room.publishers -= s
            s.room = null
            room.members.forEach { leaveNoti(it, room) }
            if (room.members.isEmpty()) {
                if (room.recording) stopRecording(room)
                onEmptied(room.id)
            }
        }
        if (call != null && !call.answered) {
            fun end(other: Session) { leaveNoti(other, call.room); sessions.remove(other.conn); other.conn.drop() }
            if (s === call.caller) call.ringing.forEach(::end) else if (call.caller.room === call.room) { end(call.caller); rooms.remove(call.room.id) }
            call.ringing.forEach { it.ringing = null }
            call.ringing.clear()
            calls -= call
        }
        if (room?.call != null && room.members.isEmpty()) {
            rooms.remove(room.id)
            calls -= room.call!!
        }
        s.ringing = null
    }

    /** The recording ends; its file (no media is relayed here) names the room and the recording's start and end, in epoch seconds. */
    private fun stopRecording(room: Room) {
        room.recording = false
        onRecorded(room.id, "${room.id}-${room.recordingStart}.txt", "audio", "room ${room.id} recorded from ${room.recordingStart} to ${System.currentTimeMillis() / 1000}\n".toByteArray())
    }

    private fun answer(offer: String): String {
        val b = StringBuilder(SDP_HEAD)
        var mid = 0
        for (line in offer.split("\r\n")) when {
            line.startsWith("m=") -> b.append(line).append("\r\nc=IN IP4 0.0.0.0\r\na=mid:").append(mid++).append("\r\n")
            line == "a=sendonly" -> b.append("a=recvonly\r\n")
            line == "a=recvonly" -> b.append("a=sendonly\r\n")
            line == "a=sendrecv" || line == "a=inactive" || line.startsWith("a=rtpmap") -> b.append(line).append("\r\n")
        }
        return b.toString()
    }

    companion object {
        private const val SDP_HEAD = "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"

        /**
         * The chatbot's ring. The app makes its speech-to-text only once its join and publish have
         * returned, then builds its recogniser in the background (about 0.4 s after the publish on a
         * cold start here), and sends nothing the server could wait for: a ringback at the publish
         * finds no recogniser yet and nothing is transcribed. The ring gives it that time.
         */
        private const val PICKUP_MS = 2_000L
    }
}
