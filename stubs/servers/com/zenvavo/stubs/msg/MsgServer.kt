// Stand-in for the chat messaging websocket server of the sdk (io.bridenex.sdk.messaging): sessions
// join a chat room by number, text and media messages get the room's next offset and go to the other
// members, a joining member gets the messages after its last offset, and the session answer carries
// upload credentials (made up here, for the storage stand-in). JSON as the sdk's TMsg* types.
// Start with MsgServer(0).start(); url is the ws:// address.
package com.zenvavo.stubs.msg

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.zenvavo.stubs.ws.WsServer
import java.time.Instant
import java.util.UUID

/**
 * Keeps chat rooms over websocket: a REQ_SESSION maps the connection to a Member of one room,
 * answers with random UUID-based credentials, replays the room's messages with offset above
 * last_offset (0 if absent) and tells the other members JOIN and READ_MSG. Each REQ_MESSAGE gets
 * offset room size plus one, so 1, 2, 3 per room, and goes to the sender and the others. Every
 * handler runs locked on the server.
 */
class MsgServer(port: Int = 0) : WsServer(port, "msg") {
    class Member(val conn: WsServer.Conn, val email: String, val roomId: Int)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val members = mutableMapOf<WsServer.Conn, Member>()
    private val rooms = mutableMapOf<Int, MutableList<JsonObject>>()

    /** The messages a room holds, in offset order. */
    @Synchronized fun messages(roomId: Int): List<JsonObject> = rooms[roomId].orEmpty().toList()

    override fun onOpen(conn: WsServer.Conn) {}

    override fun onClose(conn: WsServer.Conn) {
        synchronized(this) { members.remove(conn)?.let { event(it, "LEAVE", null) } }
    }

    override fun onText(conn: WsServer.Conn, text: String) {
        synchronized(this) { handle(conn, text) }
    }

    private fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun others(m: Member) = members.values.filter { it.roomId == m.roomId && it !== m }

    private fun event(m: Member, action: String, offset: Int?) {
        val json = JsonObject().apply {
            addProperty("type", "EVENT"); addProperty("action", action); addProperty("room_id", m.roomId)
            addProperty("sender", m.email); addProperty("offset", offset); addProperty("timestamp", System.currentTimeMillis())
        }
        others(m).forEach { it.conn.send(gson.toJson(json)) }
    }

    private fun handle(conn: WsServer.Conn, text: String) {
        val req = gson.fromJson(text, JsonObject::class.java)
        val rsp = JsonObject().apply { addProperty("cmd", req.str("cmd")?.replace("REQ_", "RES_")); add("transaction_id", req.get("transaction_id")) }
        fun fail(reason: String) = conn.send(gson.toJson(rsp.apply { addProperty("result", "fail"); addProperty("reason", reason) }))
        when (req.str("cmd")) {
            "REQ_SESSION" -> {
                if (members.containsKey(conn)) return fail("already joined a room")
                val m = Member(conn, req.str("user_email") ?: return fail("no user"), req.get("room_id").asInt)
                members[conn] = m
                val credentials = JsonObject().apply {
                    addProperty("AccessKeyId", "ASIA" + UUID.randomUUID().toString().take(16).uppercase())
                    addProperty("SecretAccessKey", UUID.randomUUID().toString())
                    addProperty("SessionToken", UUID.randomUUID().toString())
                    addProperty("Expiration", Instant.now().plusSeconds(3600).toString())
                }
                conn.send(gson.toJson(rsp.apply { addProperty("result", "success"); add("credentials", credentials) }))
                val lastOffset = req.get("last_offset")?.asInt ?: 0
                val room = rooms.getOrPut(m.roomId) { mutableListOf() }
                room.filter { it.get("offset").asInt > lastOffset }.forEach { conn.send(gson.toJson(it)) }
                event(m, "JOIN", lastOffset)
                event(m, "READ_MSG", room.size)
            }
            "REQ_MESSAGE" -> {
                val m = members[conn] ?: return fail("not joined to a room")
                val room = rooms.getValue(m.roomId)
                val message = JsonObject().apply {
                    addProperty("type", "MSG"); addProperty("action", req.str("action")); addProperty("room_id", m.roomId)
                    addProperty("sender", m.email)
                    for (key in listOf("text", "image_url", "audio_url", "video_url", "file_url")) req.str(key)?.let { addProperty(key, it) }
                    addProperty("offset", room.size + 1); addProperty("timestamp", System.currentTimeMillis())
                }
                room += message
                conn.send(gson.toJson(rsp.apply { addProperty("result", "success"); add("message", message) }))
                others(m).forEach { it.conn.send(gson.toJson(message)) }
            }
            "REQ_LEAVE" -> members.remove(conn)?.let { event(it, "LEAVE", null) }
            else -> fail("unknown command")
        }
    }
}
