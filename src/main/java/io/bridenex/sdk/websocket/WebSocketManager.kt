/*
 * Runs a JSON request/response protocol over one OkHttp WebSocket and tracks network state for
 * session recovery. Each awaited request registers a resolver in requestManager under a pending
 * key, then sends a serialized request through sendMessage, which arms a 5-second timeout, and
 * suspends on the promise. messageHandler decodes incoming responses by command and resolves the
 * matching key through promiseHandler, while errorHandler rejects on timeout or close. connect
 * must run first and then requestCreateSession, because later requests read session; emitOnClose
 * rejects everything pending and resets the shared state. A network callback closes the socket
 * when a network is lost after WebRTC came up over Wi-Fi.
 */
package io.bridenex.sdk.websocket

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import io.bridenex.sdk.commons.Utils
import io.bridenex.sdk.itypes.IceCandidateCompleted
import io.bridenex.sdk.itypes.REQUEST_MESSAGE_ACTION
import io.bridenex.sdk.itypes.REQUEST_RECORDING_ACTION
import io.bridenex.sdk.itypes.REQ_CMD
import io.bridenex.sdk.itypes.RES_CMD
import io.bridenex.sdk.itypes.Resolver
import io.bridenex.sdk.itypes.SESSION_ACTION
import io.bridenex.sdk.itypes.TReqAnswerCall
import io.bridenex.sdk.itypes.TReqCreateRoom
import io.bridenex.sdk.itypes.TReqDestroyRoom
import io.bridenex.sdk.itypes.TReqJoinRoom
import io.bridenex.sdk.itypes.TReqKickOut
import io.bridenex.sdk.itypes.TReqLeave
import io.bridenex.sdk.itypes.TReqMakeSipNumber
import io.bridenex.sdk.itypes.TReqMessage
import io.bridenex.sdk.itypes.TReqMute
import io.bridenex.sdk.itypes.TReqOfferCall
import io.bridenex.sdk.itypes.TReqPartiList
import io.bridenex.sdk.itypes.TReqPublish
import io.bridenex.sdk.itypes.TReqPublishList
import io.bridenex.sdk.itypes.TReqRecording
import io.bridenex.sdk.itypes.TReqRoomInfo
import io.bridenex.sdk.itypes.TReqRoomList
import io.bridenex.sdk.itypes.TReqScreenList
import io.bridenex.sdk.itypes.TReqSession
import io.bridenex.sdk.itypes.TReqSessionList
import io.bridenex.sdk.itypes.TReqSubscribe
import io.bridenex.sdk.itypes.TReqSubscribeComp
import io.bridenex.sdk.itypes.TReqTrickle
import io.bridenex.sdk.itypes.TReqTrickleCompleted
import io.bridenex.sdk.itypes.TReqUnmute
import io.bridenex.sdk.itypes.TReqUnsubscribe
import io.bridenex.sdk.itypes.TResAnswerCall
import io.bridenex.sdk.itypes.TResCreateRoom
import io.bridenex.sdk.itypes.TResCreateSession
import io.bridenex.sdk.itypes.TResDestroyRoom
import io.bridenex.sdk.itypes.TResJoinRoom
import io.bridenex.sdk.itypes.TResKickOut
import io.bridenex.sdk.itypes.TResLeave
import io.bridenex.sdk.itypes.TResMakeSipNumber
import io.bridenex.sdk.itypes.TResMessage
import io.bridenex.sdk.itypes.TResMessageList
import io.bridenex.sdk.itypes.TResMute
import io.bridenex.sdk.itypes.TResOfferCall
import io.bridenex.sdk.itypes.TResPartiList
import io.bridenex.sdk.itypes.TResPublish
import io.bridenex.sdk.itypes.TResPublishList
import io.bridenex.sdk.itypes.TResRecording
import io.bridenex.sdk.itypes.TResRoomInfo
import io.bridenex.sdk.itypes.TResRoomList
import io.bridenex.sdk.itypes.TResScreenList
import io.bridenex.sdk.itypes.TResSessionList
import io.bridenex.sdk.itypes.TResSubscribe
import io.bridenex.sdk.itypes.TResUnmute
import io.bridenex.sdk.itypes.TResUnsubscribe
import io.bridenex.sdk.itypes.TSessionDescription
import io.bridenex.sdk.itypes.fromCandidate
import io.bridenex.sdk.itypes.makePromise
import io.bridenex.sdk.types.PublicTypes.CALL_TYPE
import io.bridenex.sdk.types.PublicTypes.REGION_TYPE
import io.bridenex.sdk.types.PublicTypes.RESPONSE_CODE
import io.bridenex.sdk.types.PublicTypes.ROOM_TYPE
import io.bridenex.sdk.types.PublicTypes.TRACK_TYPE
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import org.webrtc.IceCandidate

/**
 * Each instance owns one socket, one session id and its own pending-request tables. The Context is
 * used only to reach ConnectivityManager.
 */
class WebSocketManager(applicationContext: Context) {

    internal val tag = "Callwave-WebSocketManager"
    private val context = applicationContext

    /**
     * Maps a pending key to the resolver of the request waiting on it. Keys are the response
     * command string, with the subscribe id appended for subscribe and unsubscribe and the
     * transaction number appended for messages. There is one slot per key, so issuing the same
     * keyed request again before its response replaces the stored resolver. It is a
     * ConcurrentHashMap because timer threads and callers' threads both touch it.
     */
    private val requestManager: MutableMap<String, Resolver<Any>> = ConcurrentHashMap()
    /**
     * Holds one timeout Timer per pending key, written by sendMessage. promiseHandler cancels the
     * entry in place, while errorHandler removes it and cancels it.
     */
    private val timerManager: MutableMap<String, Timer> = ConcurrentHashMap()

    /**
     * WebSocket session
     */
    var ws: WebSocket? = null
    /**
     * Session id returned by requestCreateSession. Almost every other request reads it with !!, so
     * calling them before a session exists throws a NullPointerException. emitOnClose clears it.
     */
    var session: String? = null


    /**
     * Variables for SDK session recovery
     */
    private var transactionId: Int = 1
    internal var wsNetworkType: NetworkType? = null
    /**
     * Network type recorded by setWebrtcUp when WebRTC came up. onLost disconnects only when this
     * is WIFI.
     */
    private var rtcNetworkType: NetworkType? = null
    /**
     * Becomes true in setWebrtcUp and false again in connect and emitOnClose. It gates the onLost
     * disconnect.
     */
    internal var isWebRtcUp: Boolean = false
    /**
     * Starts true, and emitOnClose restores it to true. requestLeave and setLeave clear it,
     * matching the recovery-prevention flag comment in requestLeave.
     */
    internal var needSessionRecovery: Boolean = true
    /**
     * Reset to 0 in emitOnClose.
     */
    internal var recoveryCount: Int = 0

    /**
     * Receives onClose from emitOnClose. When it is null, the close cleanup still runs.
     */
    var listener: WebSocketEventListener? = null


    /**
     * Has the same effect as assigning listener directly.
     */
    fun setWebSocketEventListener(listener: WebSocketEventListener) {
        this.listener = listener
    }

    /////////////////////////////////////////////////////////
    /////////////////// Event Listeners /////////////////////
    /////////////////////////////////////////////////////////

    /**
     * WebSocket Error Handler
     */
    internal fun errorHandler(pendingKey: String, reason: String) {

        // Rejects the pending resolver and removes it, then removes and cancels its timer. A key
        // with no entry is a no-op, so a timeout that fires after the response has resolved does
        // nothing.
        val resolver = requestManager[pendingKey]
        resolver?.reject(Exception(reason))

        requestManager.remove(pendingKey)
        // Uses remove() rather than get(), so the map no longer holds the timer after a failure.
        timerManager.remove(pendingKey)?.cancel()
    }

    /**
     * WebSocket Message Handler
     */
    internal fun messageHandler(cmd: RES_CMD, text: String) {

        // ignoreUnknownKeys lets responses carry fields the T-Res classes do not declare. A fresh
        // Json instance is built for every message. A body that does not fit the chosen type makes
        // decodeFromString throw out of this method, and the resolver is then left to the timeout.
        val json = Json { ignoreUnknownKeys = true }

        // The command selects both the response type and the pending key. Most keys are the bare
        // command string, which is the same string the request methods register under.
        when (cmd) {
            RES_CMD.WS_SESSION_RSP -> {
                val res = json.decodeFromString<TResCreateSession>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_SESSION_LIST_RSP -> {
                val res = json.decodeFromString<TResSessionList>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_CREATE_ROOM_RSP -> {
                val res = json.decodeFromString<TResCreateRoom>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_DESTROY_ROOM_RSP -> {
                val res = json.decodeFromString<TResDestroyRoom>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_ROOM_LIST_RSP -> {
                val res = json.decodeFromString<TResRoomList>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_ROOM_INFO_RSP -> {
                val res = json.decodeFromString<TResRoomInfo>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_JOIN_ROOM_RSP -> {
                val res = json.decodeFromString<TResJoinRoom>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_PARTI_LIST_RSP -> {
                val res = json.decodeFromString<TResPartiList>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_PUBLISH_LIST_RSP -> {
                val res = json.decodeFromString<TResPublishList>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_SCREEN_LIST_RSP -> {
                val res = json.decodeFromString<TResScreenList>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_PUBLISH_RSP -> {
                val res = json.decodeFromString<TResPublish>(text)
                promiseHandler(cmd.toString(), res)
            }

            // Subscribe responses are keyed by the command plus the echoed subscribe id, so
            // several subscribes can be pending at once. For example, a response echoing id "s1"
            // resolves the key registered by requestSubscribe("s1").
            RES_CMD.WS_SUBSCRIBE_RSP -> {
                val res = json.decodeFromString<TResSubscribe>(text)
                promiseHandler(cmd.toString() + res.subscribe, res)
            }

            // Keyed the same way as subscribe, using the unsubscribe command string.
            RES_CMD.WS_UNSUBSCRIBE_RSP -> {
                val res = json.decodeFromString<TResUnsubscribe>(text)
                promiseHandler(cmd.toString() + res.subscribe, res)
            }

            RES_CMD.WS_OFFER_CALL_RSP -> {
                val res = json.decodeFromString<TResOfferCall>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_ANSWER_CALL_RSP -> {
                val res = json.decodeFromString<TResAnswerCall>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_MAKE_SIPNUM_RSP -> {
                val res = json.decodeFromString<TResMakeSipNumber>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_MUTE_RSP -> {
                val res = json.decodeFromString<TResMute>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_UNMUTE_RSP -> {
                val res = json.decodeFromString<TResUnmute>(text)
                promiseHandler(cmd.toString(), res)
            }

            // Keyed by the echoed transaction. For example, transaction "7" matches the key
            // requestMessage built when transactionId was 7.
            RES_CMD.WS_MESSAGE_RSP -> {
                val res = json.decodeFromString<TResMessage>(text)
                promiseHandler(cmd.toString() + res.transaction, res)
            }

            RES_CMD.WS_LEAVE_RSP -> {
                val res = json.decodeFromString<TResLeave>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_KICKOUT_RSP -> {
                val res = json.decodeFromString<TResKickOut>(text)
                promiseHandler(cmd.toString(), res)
            }

            RES_CMD.WS_RECORDING_RSP -> {
                val res = json.decodeFromString<TResRecording>(text)
                promiseHandler(cmd.toString(), res)
            }

            else -> {}
        }
    }

    private fun <T> promiseHandler(pendingKey: String, data: T) {

        // Resolves the waiting caller with the decoded response and then drops the resolver. A
        // response with no pending key, such as one that arrives after a timeout, is ignored.
        val resolver = requestManager[pendingKey]
        resolver?.resolve(data as Any)

        requestManager.remove(pendingKey)
        // Only cancels the timer. The entry stays in timerManager until the next sendMessage for
        // this key replaces it or errorHandler removes it.
        timerManager[pendingKey]?.cancel()
    }

    /////////////////////////////////////////////////////////
    ///////////////////// REQ Senders ////////////////////////
    /////////////////////////////////////////////////////////
    private fun sendMessage(pendingKey: String, msg: String) {

        // Throws when no socket is set, for example before connect or after emitOnClose. In that
        // case nothing is sent and no timer is armed.
        val socket = ws ?: throw Exception("Invalid websocket connection state")

        // OkHttp's send only enqueues the text, and delivery is not awaited here. The timeout
        // below is what covers a reply that never arrives.
        socket.send(msg)

        // Set timeout to discard stacked resolver
        val timer = Timer().apply {
            // After 5000 ms the resolver still registered under the key is rejected with a
            // timeout and dropped with its timer. The ws check skips this once emitOnClose has
            // cleared the socket.
            schedule(object : TimerTask() {
                override fun run() {
                    if (ws != null) {
                        errorHandler(pendingKey, "Request timeout, key: $pendingKey")
                    }
                    // Each request gets a fresh Timer, so cancelling it from its own task ends
                    // that Timer's background thread.
                    this@apply.cancel()
                }
            }, 5000L)
        }
        // Re-sending under a key that already has a timer replaces the map entry with the new
        // timer and cancels the old one.
        timerManager.put(pendingKey, timer)?.cancel()
    }

    /**
     * WebSocket connect
     *
     * @param {REGION_TYPE} region
     */
    internal suspend fun connect(region: REGION_TYPE?) {

        // Reset session-recovery variables
        wsNetworkType = null
        // Clearing the WebRTC state means onLost cannot act on values from a previous connection
        // before setWebrtcUp runs again.
        rtcNetworkType = null
        isWebRtcUp = false

        // Get endpoint
        val endpoint = Utils().getLbsEndpoint(region)

        // Prepare for WS connect
        val connected = Ref.BooleanRef().apply { this.element = true }
        // Only the connect listener receives promise.first, so connect stays suspended on
        // promise.second until that listener completes it.
        val promise = makePromise<String>()
        val request = Request.Builder().url(endpoint).build()
        // connected is shared by reference with the listener. It is true while connect is waiting
        // and set to false once the await returns.
        val listener = WebSocketManagerConnectListener(this, promise.first, connected)

        // Set up network change callback
        setUpNetworkCallback()

        // Request WS connect
        val client = OkHttpClient()
        // A new OkHttpClient is built on every connect. ws is assigned as soon as OkHttp creates
        // the socket, before the handshake has finished.
        ws = client.newWebSocket(request, listener)

        // If await throws, the line below is skipped and connected stays true.
        promise.second.await()

        connected.element = false
    }

    /**
     * WebSocket disconnect
     */
    internal fun disconnect() {
        // 1000 is the WebSocket normal-closure code. This call only starts the close, and the
        // state reset happens in emitOnClose. When ws is already null, nothing happens.
        ws?.close(1000, "Connection closed")
    }

    /**
     * WebSocket event emitter
     */
    internal fun emitOnClose() {

        // The listener is told about the close before pending requests are rejected and state is
        // cleared, so it still sees session and ws as they were.
        listener?.onClose()

        // Iterates over a snapshot of the keys because errorHandler removes entries while the loop
        // runs. Every waiting caller gets a "Connection closed" rejection, and its timer is
        // cancelled.
        requestManager.keys.toList().forEach { errorHandler(it, "Connection closed") }
        // Unregisters the watcher installed by setUpNetworkCallback, so a later onLost cannot call
        // disconnect on the next connection.
        networkCallback?.let { (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
        networkCallback = null

        // Clearing ws also makes any timer task still pending skip its rejection, since run checks
        // ws first.
        ws = null
        session = null
        wsNetworkType = null
        rtcNetworkType = null
        isWebRtcUp = false
        // Recovery is re-enabled and its counter is zeroed for the next connection.
        needSessionRecovery = true
        recoveryCount = 0
    }

    ///////////////////////////////////////////////////////////
    ////////////////// Network Change Watcher /////////////////
    ///////////////////////////////////////////////////////////
    @SuppressLint("MissingPermission")
    internal fun getNetworkStatus(): NetworkType {
        // Reads the active default network. If there is no network or no capabilities, the result
        // is NONE.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return NetworkType.NONE
        val capabilities = cm.getNetworkCapabilities(network) ?: return NetworkType.NONE

        return when {
            // Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular counts as
            // WIFI. Cellular is always labelled LTE, and any other transport, such as Ethernet,
            // maps to NONE.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.LTE
            else -> NetworkType.NONE
        }
    }

    /**
     * The watcher currently registered, or null when there is none. It is kept so that reconnects
     * and emitOnClose can unregister it.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * MissingPermission is suppressed because registerNetworkCallback needs ACCESS_NETWORK_STATE,
     * which the app has to declare.
     */
    @SuppressLint("MissingPermission")
    internal fun setUpNetworkCallback() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Matches networks that offer internet over either Wi-Fi or cellular. Several transport
        // types in one request are alternatives, not all required together.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // A new callback is registered on every connect call, replacing the previous one; the
        // last one goes in emitOnClose.
        networkCallback?.let { cm.unregisterNetworkCallback(it) }
        // The also block stores the new callback in networkCallback, so later calls can unregister
        // it.
        cm.registerNetworkCallback(
            networkRequest,
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                }

                override fun onLost(network: Network) {
                    // The lost network itself is not compared. The socket is closed only when
                    // WebRTC is up and came up over Wi-Fi. For example, losing a network during a
                    // call that started on WIFI closes the socket, while a call that started on
                    // LTE keeps it.
                    if (isWebRtcUp && rtcNetworkType == NetworkType.WIFI) {
                        disconnect()
                    }
                }
            }.also { networkCallback = it })
    }

    internal fun setWebrtcUp() {
        // Samples the network type at the moment WebRTC comes up, for onLost to use later. For
        // example, WIFI here makes any lost matching network close the socket.
        val netType = getNetworkStatus()
        isWebRtcUp = true
        rtcNetworkType = netType
    }

    internal fun setLeave() {
        // Clears the same flag requestLeave clears, but without sending a request. It stays false
        // until emitOnClose sets it again.
        needSessionRecovery = false;
    }

    /////////////////////////////////////////////////////////
    /////////////////////// Requests ////////////////////////
    /////////////////////////////////////////////////////////

    /**
     * request create session to LBS/SFU webrtc 연결 시 생성정보를 서버로 전송한다.
     *
     * @param {string} serviceId
     * @param {string} serviceKey
     * @param {string} sdk
     * @param {string} ver
     * @param {string?} userId
     * @param {SESSION_ACTION} action
     *
     * @returns {Promise<TResCreateSession?>} desc A Promise resolve session id
     */
    internal suspend fun requestCreateSession(
        serviceId: String,
        serviceKey: String,
        sdk: String,
        ver: String,
        userId: String?,
        action: SESSION_ACTION?
    ): TResCreateSession {

        // Every awaited request follows this pattern: the resolver is registered before
        // sendMessage, so even a fast reply finds it in requestManager.
        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_SESSION_RSP.toString()] = promise.first

        // The sixth argument is always true here. The fields are positional, so their order must
        // follow TReqSession's constructor.
        val req = TReqSession(
            REQ_CMD.WS_SESSION_REQ,
            serviceId,
            serviceKey,
            sdk,
            ver,
            true,
            userId,
            action
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_SESSION_RSP.toString(), msg)

        // The cast relies on the WS_SESSION_RSP branch having decoded a TResCreateSession for this
        // key. A timeout or close rejects the promise instead.
        val res: TResCreateSession = promise.second.await() as TResCreateSession

        // The stored session is the id that every later request sends, and it stays until
        // emitOnClose clears it.
        session = res.session

        return res
    }

    /**
     * request session list
     *
     * @param {number} page
     *
     * @returns {Promise<TResSessionList?>} desc A Promise resolve session list
     */
    internal suspend fun requestSessionList(page: Int?): TResSessionList {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_SESSION_LIST_RSP.toString()] = promise.first

        // A null page is passed through unchanged.
        val req = TReqSessionList(
            REQ_CMD.WS_SESSION_LIST_REQ,
            session!!,
            page
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_SESSION_LIST_RSP.toString(), msg)

        return promise.second.await() as TResSessionList
    }

    /**
     * WebSocket request offer call
     * 1-1 전화 또는 그룹콜을 생성한다. 상대방에게 콜을 걸때 사용한다.
     *
     * @param {CALL_TYPE} callType
     * @param {string} caller
     * @param {string} callee
     * @param {bool} record
     *
     * @returns {Promise<TResOfferCall>} desc
     */
    internal suspend fun requestOfferCall(
        callType: CALL_TYPE,
        caller: String,
        callee: String,
        record: Boolean
    ): TResOfferCall {

        val promise = makePromise<Any>()

        // All three offer variants share this key, so only one offer of any kind can be awaited at
        // a time, and a response resolves whichever one registered last.
        requestManager[RES_CMD.WS_OFFER_CALL_RSP.toString()] = promise.first

        // The last three arguments distinguish a normal offer from requestCallMe and
        // requestAiChatbot. Here both flags are false and no language code is sent.
        val req = TReqOfferCall(
            REQ_CMD.WS_OFFER_CALL_REQ,
            session!!,
            callType,
            caller,
            callee,
            record,
            false,
            false,
            null
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_OFFER_CALL_RSP.toString(), msg)

        return promise.second.await() as TResOfferCall
    }

    /**
     * WebSocket request offer call
     * AI와 대화하기 위한 call offer 요청. 
     *
     * 
     * @param {string} caller
     *
     * @returns {Promise<TResOfferCall>} desc
     */

    internal suspend fun requestCallMe(caller: String): TResOfferCall {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_OFFER_CALL_RSP.toString()] = promise.first

        // The caller is also the callee, the call type is audio, recording is off, and the first
        // of the two flags is set.
        val req = TReqOfferCall(
            REQ_CMD.WS_OFFER_CALL_REQ,
            session!!,
            CALL_TYPE.audiocall,
            caller,
            caller,
            false,
            true,
            false,
            null
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_OFFER_CALL_RSP.toString(), msg)

        return promise.second.await() as TResOfferCall
    }


/**
     * WebSocket request offer call
     * AI와 대화하기 위한 call offer 요청. 
     * requestCallMe 와 동일하지만 language code 를 request param에 포함. 
     * 
     * @param {string} caller
     * @param {string} languageCode
     *
     * @returns {Promise<TResOfferCall>} desc
     */

    internal suspend fun requestAiChatbot(caller: String, languageCode: String?): TResOfferCall {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_OFFER_CALL_RSP.toString()] = promise.first

        // Same as requestCallMe, except that the second flag is set instead of the first and the
        // optional language code is forwarded, null included.
        val req = TReqOfferCall(
            REQ_CMD.WS_OFFER_CALL_REQ,
            session!!,
            CALL_TYPE.audiocall,
            caller,
            caller,
            false,
            false,
            true,
            languageCode
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_OFFER_CALL_RSP.toString(), msg)

        return promise.second.await() as TResOfferCall
    }


    /**
     * WebSocket request answer call
     *
     * @param {CALL_TYPE} callType
     * @param {string} caller
     * @param {string} callee
     *
     * @returns {Promise<TResAnswerCall>} desc
     */
    internal suspend fun requestAnswerCall(
        callType: CALL_TYPE,
        caller: String,
        callee: String
    ): TResAnswerCall {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_ANSWER_CALL_RSP.toString()] = promise.first

        // callType, caller and callee are sent as given, with the stored session.
        val req = TReqAnswerCall(
            REQ_CMD.WS_ANSWER_CALL_REQ,
            session!!,
            callType,
            caller,
            callee
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_ANSWER_CALL_RSP.toString(), msg)

        return promise.second.await() as TResAnswerCall
    }

    /**
     * WebSocket request leave call
     *
     * @param {RESPONSE_CODE?} responseCode
     *
     * @returns {Promise<TResLeave>} desc
     */
    internal suspend fun requestLeave(
        responseCode: RESPONSE_CODE?
    ): TResLeave {

        val promise = makePromise<Any>()
        // Checks the session explicitly, unlike most other requests, so a missing session throws a
        // plain Exception before any state changes.
        val eSession = session ?: throw Exception("SDK session is NULL")

        // Session recovery 방지 플래그
        needSessionRecovery = false

        // Recovery is already off at this point, so it stays off even if this request times out. A
        // later emitOnClose turns it back on.
        requestManager[RES_CMD.WS_LEAVE_RSP.toString()] = promise.first

        // responseCode?.code sends null when no code is given.
        val req = TReqLeave(
            REQ_CMD.WS_LEAVE_REQ,
            eSession,
            responseCode?.code
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_LEAVE_RSP.toString(), msg)

        return promise.second.await() as TResLeave
    }

    /**
     * WebSocket request maksing call number
     *
     * @param {string} callNumber
     * @param {string} roomId
     *
     * @returns {Promise<TResMakeSipNumber>} desc
     */
    internal suspend fun requestMakeSipNumber(
        callNumber: String?,
        roomId: String?
    ): TResMakeSipNumber {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_MAKE_SIPNUM_RSP.toString()] = promise.first

        // Both callNumber and roomId may be null and are sent as they are.
        val req = TReqMakeSipNumber(
            REQ_CMD.WS_MAKE_SIPNUM_REQ,
            session!!,
            callNumber,
            roomId
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_MAKE_SIPNUM_RSP.toString(), msg)

        return promise.second.await() as TResMakeSipNumber
    }

    /**
     * WebSocket request send text message
     *
     * @param {REQUEST_MESSAGE_ACTION} action
     * @param {string} message
     * @param {string} target
     *
     * @returns {Promise<TResMessage>} desc
     */
    internal suspend fun requestMessage(
        action: REQUEST_MESSAGE_ACTION,
        message: String?,
        target: String?
    ): TResMessage {

        // Each message request takes the next transaction number. The counter starts at 1, is
        // never reset by connect or close, and keeps keys distinct; for example, two back-to-back
        // sends get keys ending in 4 and 5.
        val transaction = transactionId++

        val promise = makePromise<Any>()

        requestManager[
                RES_CMD.WS_MESSAGE_RSP.toString() + transaction
        ] = promise.first

        // The transaction travels as a string and comes back in the response, where messageHandler
        // appends it to the command to rebuild this key.
        val req = TReqMessage(
            REQ_CMD.WS_MESSAGE_REQ,
            session!!,
            action,
            transaction.toString(),
            message,
            target
        )

        val msg = Json.encodeToString(req)

        sendMessage(
            RES_CMD.WS_MESSAGE_RSP.toString() + transaction,
            msg
        )

        return promise.second.await() as TResMessage
    }

    /**
     * WebSocket request message list
     *
     * @returns {Promise<TResMessageList>} desc
     */
    internal suspend fun requestMessageList(): TResMessageList {

        // Shares the transaction counter and the WS_MESSAGE_RSP key scheme with requestMessage,
        // using the list action with no message or target.
        val transaction = transactionId++

        val promise = makePromise<Any>()

        requestManager[
                RES_CMD.WS_MESSAGE_RSP.toString() + transaction
        ] = promise.first

        val req = TReqMessage(
            REQ_CMD.WS_MESSAGE_REQ,
            session!!,
            REQUEST_MESSAGE_ACTION.list,
            transaction.toString(),
            null,
            null
        )

        val msg = Json.encodeToString(req)

        sendMessage(
            RES_CMD.WS_MESSAGE_RSP.toString() + transaction,
            msg
        )

        return promise.second.await() as TResMessageList
    }

    /**
     * WebSocket request audio mute
     *
     * @param {TRACK_TYPE} track
     *
     * @returns {Promise<TResMute>} desc
     */
    internal suspend fun requestMute(
        track: TRACK_TYPE
    ): TResMute {

        val promise = makePromise<Any>()

        // Mute has a single key regardless of track, so two concurrent mutes share one slot.
        // Unmute behaves the same way with its own key.
        requestManager[RES_CMD.WS_MUTE_RSP.toString()] = promise.first

        val req = TReqMute(
            REQ_CMD.WS_MUTE_REQ,
            session!!,
            track
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_MUTE_RSP.toString(), msg)

        return promise.second.await() as TResMute
    }

    /**
     * WebSocket request unmute
     *
     * @param {TRACK_TYPE} track
     *
     * @returns {Promise<TResUnmute>} desc
     */
    internal suspend fun requestUnmute(
        track: TRACK_TYPE
    ): TResUnmute {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_UNMUTE_RSP.toString()] = promise.first

        val req = TReqUnmute(
            REQ_CMD.WS_UNMUTE_REQ,
            session!!,
            track
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_UNMUTE_RSP.toString(), msg)

        return promise.second.await() as TResUnmute
    }

    /**
     * WebSocket request recording
     *
     * @param {TRACK_TYPE} track
     * @param {REQUEST_RECORDING_ACTION} action
     *
     * @returns {Promise<TResRecording>} desc
     */
    internal suspend fun requestRecording(
        track: TRACK_TYPE,
        action: REQUEST_RECORDING_ACTION
    ): TResRecording {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_RECORDING_RSP.toString()] = promise.first

        // The argument order is action before track, which is the reverse of this method's
        // parameters.
        val req = TReqRecording(
            REQ_CMD.WS_RECORDING_REQ,
            session!!,
            action,
            track
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_RECORDING_RSP.toString(), msg)

        return promise.second.await() as TResRecording
    }

    /**
     * WebSocket request create room
     *
     * @param {ROOM_TYPE} roomType
     * @param {string} subject
     * @param {string?} secret
     * @param {Date?} startDate
     * @param {Date?} endDate
     *
     * @returns {Promise<TResCreateRoom>} desc
     */
    internal suspend fun requestCreateRoom(
        roomType: ROOM_TYPE?,
        subject: String?,
        secret: String?,
        startDate: Date?,
        endDate: Date?
    ): TResCreateRoom {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_CREATE_ROOM_RSP.toString()] = promise.first
        // Dates become whole epoch seconds: the millisecond value is divided by 1000 with
        // truncation, so 90_500 ms gives 90. A null date stays null.
        val startTime = if (startDate != null) {
            (startDate.time / 1000).toInt()
        } else {
            null
        }

        val endTime = if (endDate != null) {
            (endDate.time / 1000).toInt()
        } else {
            null
        }
        // Every nullable field, including both times, is sent as null when absent.
        val req = TReqCreateRoom(
            REQ_CMD.WS_CREATE_ROOM_REQ,
            session!!,
            roomType,
            subject,
            secret,
            startTime,
            endTime
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_CREATE_ROOM_RSP.toString(), msg)

        return promise.second.await() as TResCreateRoom
    }

    /**
     * WebSocket request destroy room
     *
     * @param {string} roomId
     *
     * @returns {Promise<TResDestroyRoom>} desc
     */
    internal suspend fun requestDestroyRoom(
        roomId: String
    ): TResDestroyRoom {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_DESTROY_ROOM_RSP.toString()] = promise.first

        // roomId is required here, unlike the info and list requests, where it may be null.
        val req = TReqDestroyRoom(
            REQ_CMD.WS_DESTROY_ROOM_REQ,
            session!!,
            roomId
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_DESTROY_ROOM_RSP.toString(), msg)

        return promise.second.await() as TResDestroyRoom
    }

    /**
     * WebSocket request room list
     *
     * @param {ROOM_TYPE} roomType
     * @param {number?} page
     *
     * @returns {Promise<TResRoomList>} desc
     */
    internal suspend fun requestRoomList(
        roomType: ROOM_TYPE?,
        page: Int?
    ): TResRoomList {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_ROOM_LIST_RSP.toString()] = promise.first

        val req = TReqRoomList(
            REQ_CMD.WS_ROOM_LIST_REQ,
            session!!,
            roomType,
            page
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_ROOM_LIST_RSP.toString(), msg)

        return promise.second.await() as TResRoomList
    }


    /**
     * WebSocket request room info
     *
     * @param {string} roomId
     *
     * @returns {Promise<TResRoomInfo>} desc
     */
    internal suspend fun requestRoomInfo(
        roomId: String?
    ): TResRoomInfo {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_ROOM_INFO_RSP.toString()] = promise.first

        val req = TReqRoomInfo(
            REQ_CMD.WS_ROOM_INFO_REQ,
            session!!,
            roomId
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_ROOM_INFO_RSP.toString(), msg)

        return promise.second.await() as TResRoomInfo
    }

    /**
     * WebSocket request go to room
     *
     * @param {string} roomId
     * @param {string?} secret
     * @param {string?} userName
     *
     * @returns {Promise<TResJoinRoom>} desc
     */
    internal suspend fun requestJoinRoom(
        roomId: String,
        secret: String?,
        userName: String?
    ): TResJoinRoom {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_JOIN_ROOM_RSP.toString()] = promise.first

        // secret and userName may be null and are sent as they are.
        val req = TReqJoinRoom(
            REQ_CMD.WS_JOIN_ROOM_REQ,
            session!!,
            roomId,
            secret,
            userName
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_JOIN_ROOM_RSP.toString(), msg)

        return promise.second.await() as TResJoinRoom
    }

    /**
     * WebSocket request parti list from room
     *
     * @param {string} roomId
     * @param {number?} page
     *
     * @returns {Promise<TResPartiList>} desc
     */
    internal suspend fun requestPartiList(
        roomId: String?,
        page: Int?
    ): TResPartiList {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_PARTI_LIST_RSP.toString()] = promise.first

        val req = TReqPartiList(
            REQ_CMD.WS_PARTI_LIST_REQ,
            session!!,
            roomId,
            page
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_PARTI_LIST_RSP.toString(), msg)

        return promise.second.await() as TResPartiList
    }

    /**
     * WebSocket request publish
     *
     * @param {TRACK_TYPE} track
     * @param {TSessionDescription} jsep
     * @param {number?} resolution
     *
     * @returns {Promise<TResPublish>} desc
     */
    internal suspend fun requestPublish(
        track: TRACK_TYPE,
        jsep: TSessionDescription,
        resolution: Int?
    ): TResPublish {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_PUBLISH_RSP.toString()] = promise.first

        val req = TReqPublish(
            REQ_CMD.WS_PUBLISH_REQ,
            session!!,
            track,
            jsep,
            resolution
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_PUBLISH_RSP.toString(), msg)

        return promise.second.await() as TResPublish
    }

    /**
     * WebSocket request get publish list
     *
     * @param {string} roomId
     * @param {number} page
     *
     * @returns {Promise<TResPublishList>} desc
     */
    internal suspend fun requestPublishList(
        roomId: String?,
        page: Int?
    ): TResPublishList {

        val promise = makePromise<Any>()

        // Room, participant, publish and screen lists each use their own bare key, so two pages of
        // the same list cannot be awaited in parallel.
        requestManager[RES_CMD.WS_PUBLISH_LIST_RSP.toString()] = promise.first

        val req = TReqPublishList(
            REQ_CMD.WS_PUBLISH_LIST_REQ,
            session!!,
            roomId,
            page
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_PUBLISH_LIST_RSP.toString(), msg)

        return promise.second.await() as TResPublishList
    }

    /**
     * WebSocket request get screen list
     *
     * @param {string} roomId
     *
     * @returns {Promise<TResScreenList>} desc
     */
    internal suspend fun requestScreenList(
        roomId: String?
    ): TResScreenList {

        val promise = makePromise<Any>()

        requestManager[RES_CMD.WS_SCREEN_LIST_RSP.toString()] = promise.first

        val req = TReqScreenList(
            REQ_CMD.WS_SCREEN_LIST_REQ,
            session!!,
            roomId
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_SCREEN_LIST_RSP.toString(), msg)

        return promise.second.await() as TResScreenList
    }

    /**
     * WebSocket Request subscribe
     *
     * @param {string} subscribe
     *
     * @returns {Promise<TResSubscribe>} desc
     */
    internal suspend fun requestSubscribe(
        subscribe: String
    ): TResSubscribe {

        val promise = makePromise<Any>()

        // The subscribe id is part of the key, so subscribes to different ids can be awaited
        // together, while repeating the same id shares one slot.
        requestManager[RES_CMD.WS_SUBSCRIBE_RSP.toString() + subscribe] = promise.first

        val req = TReqSubscribe(
            REQ_CMD.WS_SUBSCRIBE_REQ,
            session!!,
            subscribe
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_SUBSCRIBE_RSP.toString() + subscribe, msg)

        return promise.second.await() as TResSubscribe
    }

    /**
     * WebSocket Request subscribe Complete
     *
     * @param {string} subscribe
     * @param {TSessionDescription} jsep
     */
    internal fun requestSubscribeComp(
        subscribe: String, jsep: TSessionDescription
    ) {
        // Sent without a resolver or timeout, so nothing waits for a reply. With no socket, the ?.
        // call silently drops the message.
        val req = TReqSubscribeComp(
            REQ_CMD.WS_SUBSCRIBE_COMP,
            session!!,
            subscribe,
            jsep
        )

        val msg = Json.encodeToString(req)
        ws?.send(msg)
    }

    /**
     * WebSocket request unsubscribe
     *
     * @param {string} subscribe
     *
     * @returns {Promise<TResUnsubscribe>} desc
     */
    internal suspend fun requestUnsubscribe(
        subscribe: String
    ): TResUnsubscribe {

        val promise = makePromise<Any>()

        // Keyed like subscribe, but with the unsubscribe command string.
        requestManager[RES_CMD.WS_UNSUBSCRIBE_RSP.toString() + subscribe] = promise.first

        val req = TReqUnsubscribe(
            REQ_CMD.WS_UNSUBSCRIBE_REQ,
            session!!,
            subscribe
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_UNSUBSCRIBE_RSP.toString() + subscribe, msg)

        return promise.second.await() as TResUnsubscribe
    }

    /**
     * Sending trickle
     *
     * @param {TRACK_TYPE} track
     * @param {IceCandidate} candidate
     * @param {string} subscribe
     */
    internal fun requestTrickle(
        track: TRACK_TYPE,
        candidate: IceCandidate,
        subscribe: String?,
    ) {

        // Fire-and-forget: one ICE candidate is converted by fromCandidate and sent without
        // waiting, and it is dropped silently when ws is null.
        val req = TReqTrickle(
            REQ_CMD.WS_TRICKLE,
            session!!,
            track,
            fromCandidate(candidate),
            subscribe
        )

        val msg = Json.encodeToString(req)
        ws?.send(msg)
    }

    /**
     * Sending trickle completed
     *
     * @param {TRACK_TYPE} track
     * @param {string?} subscribe
     */
    internal fun requestTrickleComp(
        track: TRACK_TYPE,
        subscribe: String?
    ) {

        // Uses the same WS_TRICKLE command as requestTrickle. It differs only by carrying
        // IceCandidateCompleted in place of a converted candidate.
        val req = TReqTrickleCompleted(
            REQ_CMD.WS_TRICKLE,
            session!!,
            track,
            IceCandidateCompleted(),
            subscribe
        )

        val msg = Json.encodeToString(req)
        ws?.send(msg)
    }

    /**
     * WebSocket request kick out
     *
     * @param {string} target
     *
     * @returns {Promise<TResKickOut>} desc
     */
    internal suspend fun requestKickOut(
        target: String
    ): TResKickOut {

        val promise = makePromise<Any>()

        // Kick-outs use one bare key, so only one can be awaited at a time.
        requestManager[RES_CMD.WS_KICKOUT_RSP.toString()] = promise.first

        val req = TReqKickOut(
            REQ_CMD.WS_KICKOUT_REQ,
            session!!,
            target
        )

        val msg = Json.encodeToString(req)
        sendMessage(RES_CMD.WS_KICKOUT_RSP.toString(), msg)

        return promise.second.await() as TResKickOut
    }
}
