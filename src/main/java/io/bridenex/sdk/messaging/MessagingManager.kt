/*
 * Runs a client for a messaging service over one OkHttp WebSocket. connect opens the socket and
 * suspends until it opens or fails. createSession and sendMessage each send a JSON request tagged
 * with a transaction id, then suspend on a promise stored under a key made of the expected
 * response command plus that id. Incoming frames either settle that promise through messageHandler
 * or errorHandler, or are decoded as pushed messages and events for the registered
 * MessagingEventListener. A 5-second timer per request rejects unanswered ones, and emitOnClose
 * clears all pending requests and timers when the socket ends.
 */
package io.bridenex.sdk.messaging

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.bridenex.sdk.commons.Utils
import io.bridenex.sdk.itypes.Resolver
import io.bridenex.sdk.itypes.makePromise
import io.bridenex.sdk.types.PublicTypes

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import java.io.EOFException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

/**
 *
 * Messaging manager
 *
 */
class MessagingManager(applicationContext: Context) {
    internal var listener: MessagingEventListener? = null
    private var ws: WebSocket? = null
    internal var isActivate = false
        private set

    /**
     * Pending resolvers keyed by response command plus transaction id, e.g. RES_SESSION with id 3
     * gives "RES_SESSION3"; entries leave on response, error, timeout or close.
     */
    private val requestManager: MutableMap<String, Resolver<Any>> = ConcurrentHashMap()
    /**
     * Timeout timers stored under the same keys as requestManager, so settling a request can
     * cancel its timer.
     */
    private val timerManager: MutableMap<String, Timer> = ConcurrentHashMap()
    /**
     * Next transaction id; incremented per request and reset to 1 by emitOnClose.
     */
    private var transactionId = 1
    internal val tag = "Bridenex-MessagingManager"

    private val context: Context = applicationContext

    fun setMessagingEventListener(listener: MessagingEventListener) {
        this.listener = listener
    }

    /**
     * Rejects and drops the pending request for the key and stops its timer; an unknown key
     * changes nothing.
     */
    internal fun errorHandler(pendingKey: String, reason: String) {
        this.requestManager[pendingKey]?.reject(Exception(reason))
        this.requestManager.remove(pendingKey)
        this.timerManager.remove(pendingKey)?.cancel()
    }


    internal fun messageHandler(cmd: MSG_RES_CMD, text: String) {
        // ignoreUnknownKeys lets responses carry fields the data classes do not declare without
        // failing decoding.
        val c = kotlinx.serialization.json.Json{ ignoreUnknownKeys = true }

        // RES_LEAVE has no pending request, so it falls to the empty branch and is ignored.
        when(cmd) {
            MSG_RES_CMD.RES_SESSION -> {
                val data = c.decodeFromString<TMsgResCreateSession>(text);
                promiseHandler("${cmd}${data.transactionId}", data);
                return;
            }
            MSG_RES_CMD.RES_MESSAGE -> {
                val data = c.decodeFromString<TMsgResSendMessage>(text);
                promiseHandler("${cmd}${data.transactionId}", data);
                return;
            }

            else -> {}
        }
    }

    /**
     * If the request already timed out or was rejected, no resolver is found and the response is
     * dropped; map and timer cleanup still run.
     */
    private fun <T> promiseHandler(pendingKey: String, data: T) {
        this.requestManager[pendingKey]?.let {
            Log.d("message", "resolve promise key: $pendingKey" );
            it.resolve(data as Any)
        }
        this.requestManager.remove(pendingKey)
        this.timerManager.remove(pendingKey)?.cancel()
    }

    /**
     * Throws before sending when no socket exists; otherwise sends and arms a 5000 ms timeout
     * under the pending key.
     */
    private fun sendMessage(pendingKey: String, msg: String) {
        if (ws == null) throw Exception("Invalid websocket connection state")
        Log.d(tag, "===== Send message >>> $msg")
        ws?.send(msg);
        val timer = Timer()
        // Reject the pending request if no response arrives in time
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (ws != null) {
                    requestManager.remove(pendingKey)?.reject(Exception("Request timeout, key: ${pendingKey}"))
                }
                // The two-argument remove only drops this timer if it is still the one stored for
                // the key.
                timerManager.remove(pendingKey, timer)
                timer.cancel()
            }
        }, 5000)
        timerManager[pendingKey] = timer
    }

    internal suspend fun connect(region: PublicTypes.MSG_ENV_TYPE) {
        val env = Utils().getMsgEndpoint(region)
        // Captured by the listener so a failure rejects the connect promise only while connecting;
        // later failures only reach emitOnClose.
        var isTryingWsConnection = true

        val (resolver, createWSPromise) = makePromise<String>();

        val client = OkHttpClient()
        val request = Request.Builder()
            .url(env)
            .build()

        val wsListener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Log.d(tag, "MSG ws onOpen")
                resolver.resolve("")
            }

            // Frames with a cmd field are responses to requests; frames without one are pushed
            // messages or events routed by their type field.
            override fun onMessage(webSocket: WebSocket, text: String) {
                val json = Gson().fromJson(text, JsonObject::class.java)
                try {
                    if (json.get("cmd") != null) {
                        val cmd = MSG_RES_CMD.valueOf(json.get("cmd").asString)
                        Log.d(tag, "===== Received message >>> $text")
                        // Any result other than success rejects the matching pending request with
                        // the server's reason.
                        if (json.get("result").asString == "success") {
                            messageHandler(cmd, text)
                        } else {
                            errorHandler("${cmd}${json.get("transaction_id")}", "${json.get("reason")}")
                        }
                    } else {
                        Log.d(tag, "===== Received message >>> $text")
                        val c = kotlinx.serialization.json.Json{ ignoreUnknownKeys = true }
                        if (MSG_TYPE.valueOf(json.get("type").asString) == MSG_TYPE.MSG) {
                            val data = c.decodeFromString<TMsgReceiveMessage>(text);
                            this@MessagingManager.listener?.onMessage(data)
                        } else {
                            val data = c.decodeFromString<TMsgReceiveEvent>(text);
                            this@MessagingManager.listener?.onEventMessage(data)
                        }
                    }
                } catch (e: Exception) {
                    Log.d("message", "Unknown message, ${e}")
                }
            }

            // An EOFException is not logged as an error, but every failure still runs emitOnClose.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (t !is EOFException) {
                    Log.e(tag, "Disconnected websocket on onFailure: $t")
                }
                if (isTryingWsConnection) {
                    resolver.reject(Exception("Disconnected connection with system,$t"))
                }
                emitOnClose()
            }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                Log.d(tag, "MSG ws onClosed")
                emitOnClose();
            }
        };

        ws = client.newWebSocket(request, wsListener)
        // Suspends until onOpen resolves or onFailure rejects; a rejection propagates to the
        // caller.
        createWSPromise.await()
        isTryingWsConnection = false
    }

    internal suspend fun createSession(
        userEmail: String, userId: Int, roomId: Int, lastOffset: Int, ver: String
    ): TMsgResCreateSession {
        val (resolver, promise) = makePromise<Any>()
        // transactionId++ uses the current id, then advances it, so the first request after a
        // reset carries 1.
        val pendingMsg = TMsgReqSession("REQ_SESSION", transactionId++, userEmail, userId, roomId, lastOffset, ver)
        // The resolver is registered before sending so a fast response finds it.
        requestManager["${MSG_RES_CMD.RES_SESSION}${pendingMsg.transactionId}"] = resolver
        sendMessage("${MSG_RES_CMD.RES_SESSION}${pendingMsg.transactionId}",  Json.encodeToString(TMsgReqSession.serializer(), pendingMsg))

        val result = promise.await() as TMsgResCreateSession
        // Only set after a successful session response; a timeout or error rejection throws out of
        // await first.
        this.isActivate = true
        return result
    }

    internal fun disconnect() {
        if (ws != null) {
            // Code 1000 is a normal closure; cleanup happens when the listener's onClosed or
            // onFailure calls emitOnClose.
            ws!!.close(1000, "Connection closed")
        }
    }

    internal fun emitOnClose() {
        this.listener?.onClose()
        // After this, sendMessage throws; pending requests are rejected and their timeouts stopped.
        ws = null
        // Keys are copied to a list because errorHandler removes entries during the loop.
        requestManager.keys.toList().forEach { errorHandler(it, "Disconnected connection with system") }
        // Cancels any timers left without a matching request.
        timerManager.keys.toList().forEach { timerManager.remove(it)?.cancel() }
        // Resets ids so keys restart from 1 on the next connection.
        transactionId = 1
    }
    /**
     * Sent without a transaction id, pending entry or timeout; nothing is sent when there is no
     * socket.
     */
    internal fun leave() {
        val msg = TMsgReqLeave("REQ_LEAVE")
        val msgJson = Json.encodeToString(TMsgReqLeave.serializer(), msg)
        if(ws != null) {
            ws!!.send(msgJson)
        }
    }

    internal suspend fun sendMessage(
        action: MSG_ACTION,
        text: String?,
        imageUrl: String?,
        audioUrl: String?,
        videoUrl: String?,
        fileUrl: String?,
    ): TMsgResSendMessage {
        val (resolver, promise) = makePromise<Any>()
        // A null text is sent as an empty string, while the URL fields are passed through as
        // given.
        val pendingMsg = TMsgReqSendMessage("REQ_MESSAGE", action, transactionId++, text ?: "",imageUrl,audioUrl,videoUrl,fileUrl)
        requestManager["${MSG_RES_CMD.RES_MESSAGE}${pendingMsg.transactionId}"] = resolver


        sendMessage("${MSG_RES_CMD.RES_MESSAGE}${pendingMsg.transactionId}", Json.encodeToString(TMsgReqSendMessage.serializer(), pendingMsg))

        return promise.await() as TMsgResSendMessage
    }



}
