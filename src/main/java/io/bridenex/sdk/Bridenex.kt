/*
 * Drives a calling SDK through one Bridenex object, created once by sdkInit and fetched with
 * getInstance. It owns a WebSocketManager for signaling, a ClientAudio and a ClientPublish for
 * local media, one ClientSubscribe per remote stream, and a separate MessagingManager for chat.
 * Public suspend methods check the private state field and argument lengths, send a request over
 * the socket, then advance state, so calls must run in order: createSession (SESSION_STATE), then
 * joinRoom or a call method (ACTIVE_STATE), then publish or subscribe. Server notifications and
 * ICE candidates come in through the socket listener installed by eventHandler. freeResources
 * tears everything down but keeps the recovery fields for five seconds so recoveryCall can rejoin
 * an audio call.
 */
package io.bridenex.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import androidx.core.content.ContextCompat

import io.bridenex.sdk.itypes.CALL_STATE
import io.bridenex.sdk.itypes.EVENT_CMD
import io.bridenex.sdk.itypes.NotiBroadcast
import io.bridenex.sdk.itypes.NotiCancel
import io.bridenex.sdk.itypes.NotiConnected
import io.bridenex.sdk.itypes.NotiKickOut
import io.bridenex.sdk.itypes.NotiLeave
import io.bridenex.sdk.itypes.NotiMessage
import io.bridenex.sdk.itypes.NotiMute
import io.bridenex.sdk.itypes.NotiRingBack
import io.bridenex.sdk.itypes.NotiRinging
import io.bridenex.sdk.itypes.NotiScreenShare
import io.bridenex.sdk.itypes.NotiScreenUnshare
import io.bridenex.sdk.itypes.NotiUnmute
import io.bridenex.sdk.itypes.REQUEST_MESSAGE_ACTION
import io.bridenex.sdk.itypes.REQUEST_RECORDING_ACTION
import io.bridenex.sdk.itypes.SESSION_ACTION
import io.bridenex.sdk.itypes.TResAnswerCall
import io.bridenex.sdk.itypes.TResTrickle
import io.bridenex.sdk.itypes.TurnInfo
import io.bridenex.sdk.messaging.MSG_ACTION
import io.bridenex.sdk.messaging.MessagingEventListener
import io.bridenex.sdk.messaging.MessagingManager
import io.bridenex.sdk.messaging.TMsgReceiveEvent
import io.bridenex.sdk.messaging.TMsgReceiveMessage
import io.bridenex.sdk.messaging.TMsgResCreateSession
import io.bridenex.sdk.types.CreateRoomResult
import io.bridenex.sdk.types.CreateSessionResult
import io.bridenex.sdk.types.DestroyRoomResult
import io.bridenex.sdk.types.EventBroadcast
import io.bridenex.sdk.types.EventCancel
import io.bridenex.sdk.types.EventConnected
import io.bridenex.sdk.types.EventKickOut
import io.bridenex.sdk.types.EventLeave
import io.bridenex.sdk.types.EventMessage
import io.bridenex.sdk.types.EventMute
import io.bridenex.sdk.types.EventRingBack
import io.bridenex.sdk.types.EventScreenShare
import io.bridenex.sdk.types.EventScreenUnshare
import io.bridenex.sdk.types.EventUnmute
import io.bridenex.sdk.types.EventVadReport
import io.bridenex.sdk.types.JoinRoomResult
import io.bridenex.sdk.types.MakeSipNumberResult
import io.bridenex.sdk.types.MessageListResult
import io.bridenex.sdk.types.OmniEvent
import io.bridenex.sdk.types.PartiListResult
import io.bridenex.sdk.types.PublicTypes.CALL_TYPE
import io.bridenex.sdk.types.PublicTypes.ImageUploadCredential
import io.bridenex.sdk.types.PublicTypes.MIC_TYPE
import io.bridenex.sdk.types.PublicTypes.MSG_ENV_TYPE
import io.bridenex.sdk.types.PublicTypes.REGION_TYPE
import io.bridenex.sdk.types.PublicTypes.RESPONSE_CODE
import io.bridenex.sdk.types.PublicTypes.ROOM_TYPE
import io.bridenex.sdk.types.PublicTypes.TRACK_TYPE
import io.bridenex.sdk.types.PublishListResult
import io.bridenex.sdk.types.PublishResult
import io.bridenex.sdk.types.RoomInfoResult
import io.bridenex.sdk.types.RoomListResult
import io.bridenex.sdk.types.ScreenListResult
import io.bridenex.sdk.types.SessionListResult
import io.bridenex.sdk.types.SubscribeResult
import io.bridenex.sdk.types.UnsubscribeResult
import io.bridenex.sdk.webrtc.AudioClientListener
import io.bridenex.sdk.webrtc.ClientAudio
import io.bridenex.sdk.webrtc.ClientPublish
import io.bridenex.sdk.webrtc.ClientSubscribe
import io.bridenex.sdk.websocket.WebSocketEventListener
import io.bridenex.sdk.websocket.WebSocketManager

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer

/**
 * Public methods and socket callbacks both read and change these fields. freeResources is where
 * the call-related ones are reset together, so a new field that belongs to a session should also
 * be cleared there.
 */
class Bridenex(
    serviceId: String,
    serviceKey: String,
    applicationContext: Context
) {
    private val tag = "Bridenex"
    /**
     * Both values are sent to the server in requestCreateSession, and version is also passed to
     * the messaging createSession.
     */
    internal val sdk = "android"
    internal val version = "2.2.3"
    /**
     * Non-null only between createSession and freeResources. createSession and recoveryCall refuse
     * to run while it is set, and most requests dereference it with ws!!, so they throw once the
     * connection has been torn down.
     */
    internal var ws: WebSocketManager? = null
    private var msgManager: MessagingManager? = null
    internal val serviceId: String
    internal val serviceKey: String
    /**
     * Server-assigned id from createSession. onTrickle compares incoming candidates against it to
     * tell the local publisher apart from subscribers.
     */
    internal var session: String? = null
    internal var userId: String? = null
    /**
     * TURN data returned by createSession and handed to every media client created afterwards.
     */
    internal var turnInfo: TurnInfo? = null
    /**
     * Not reset by freeResources, so recoveryCall reconnects to the same region that the dropped
     * session used.
     */
    internal var region: REGION_TYPE? = null
    /**
     * Set by joinRoom. The list methods fall back to it when their roomId argument is null.
     */
    private var roomId: String? = null
    /**
     * Decides which notifications set the socket to leave and which rooms allow publish and
     * subscribe (videoroom and webinar only).
     */
    private var roomType: ROOM_TYPE? = null
    /**
     * Call lifecycle gate checked by every public call method. It goes NULL_STATE → SESSION_STATE
     * → ACTIVE_STATE, and then to PUBLISH_STATE or SUBSCRIBE_STATE while those operations run,
     * ending in CONNECT_STATE after a publish.
     */
    private var state: CALL_STATE = CALL_STATE.NULL_STATE
    internal val context: Context
    internal val rootEglBase: EglBase
    /**
     * Both media clients are built in createSession right after the session id arrives and are
     * released in freeResources.
     */
    private var audioClient: ClientAudio? = null
    private var publishClient: ClientPublish? = null
    /**
     * Written only in the video branches of offerCall and both answerCall overloads.
     */
    internal var remoteView: SurfaceViewRenderer? = null
    /**
     * Upper bound checked by subscribe before it requests a new subscription.
     */
    private val maxSubscribeCnt: Int = 32
    /**
     * Keyed by the subscribe session returned by the server. Leave notifications, trickle routing,
     * bind and unsubscribe look entries up by that key.
     */
    internal val subscribers = mutableMapOf<String, ClientSubscribe>()
    /**
     * Tells subscribe which state to return to afterwards: CONNECT_STATE if a local video stream
     * was published, otherwise ACTIVE_STATE.
     */
    private var videoPublishFlag_: Boolean = false
    /**
     * Set to true only by recoveryCall, read once by createSession to choose the recovery action,
     * and then set back to null.
     */
    private var recoveryFlag_: Boolean? = null
    /**
     * The next four fields describe the last call joined through offerCall or answerCall.
     * recoveryCall needs all of them, and they survive freeResources until the clear timer runs.
     */
    private var recoveryIsCaller_: Boolean? = null
    private var recoveryUserId_: String? = null
    private var recoveryTargetId_: String? = null
    private var recoveryCallType_: CALL_TYPE? = null
    /**
     * Holds the five-second timer started by freeResources. createSession and recoveryCall cancel
     * it so the recovery data is kept.
     */
    private var recoveryDataClearTimer_: Timer? = null
    /**
     * Last ringing notification. The parameterless answerCall answers this call and fails with an
     * exception if none has arrived.
     */
    private var callInfo_: NotiRinging? = null
    /**
     * Guards recordingStart and recordingStop against running twice in a row.
     */
    private var recordingFlag_: Boolean = false
    internal var listener: OmniEventListener? = null
    internal var msgListener: OmniMessageEventListener? = null

    /**
     * A single EGL context is created per instance and shared by the audio, publish and subscribe
     * clients so their renderers use the same GL context.
     */
    init {
        this.serviceId = serviceId
        this.serviceKey = serviceKey
        context = applicationContext
        rootEglBase = EglBase.create()
    }

    /**
     * Only checks the permission and throws if it is missing. The host app must request
     * RECORD_AUDIO itself before calling createSession.
     */
    private fun checkAudioPermissions(context: Context) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw Exception("Please check RECORD_AUDIO permission")
        }
    }

    /**
     * Used by publish only. The video branches of the call methods publish without this check.
     */
    private fun checkCameraPermissions(context: Context) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            throw Exception("Please check CAMERA permission")
        }
    }

    /**
     * Installs the socket listener. It must run before ws.connect, which is why createSession
     * calls it between building the manager and connecting.
     */
    private fun eventHandler() {
        ws?.setWebSocketEventListener(object : WebSocketEventListener {
            override fun onEvent(cmd: EVENT_CMD, text: String) {
                // A decoder with ignoreUnknownKeys lets extra server fields pass. Missing required
                // fields still make decodeFromString throw out of onEvent.
                val decoder = Json {
                    ignoreUnknownKeys = true
                }
                // Each branch that does not return assigns this, and execution then falls through
                // to the dispatch at the bottom.
                val eventObj: Any
                when (cmd) {
                    EVENT_CMD.WS_LEAVE_NOTI -> {
                        // For audio and SIP call rooms, or before any room was joined, the leave
                        // also marks the socket with setLeave. In other room types only the
                        // leaving member's subscription is dropped.
                        if (roomType == null || roomType == ROOM_TYPE.audiocall || roomType == ROOM_TYPE.sipcall) {
                            ws?.setLeave()
                        }
                        val notiLeave = decoder.decodeFromString<NotiLeave>(text)
                        eventObj = EventLeave(makeOmniEvent(notiLeave.cmd), notiLeave.session, RESPONSE_CODE.fromCode(notiLeave.responseCode))
                        // A departing publisher's stream is released and removed so its key can be
                        // subscribed again later and no longer counts toward maxSubscribeCnt.
                        if (subscribers[notiLeave.session] != null) {
                            subscribers[notiLeave.session]?.freeResources()
                            subscribers.remove(notiLeave.session)
                        }
                    }
                    EVENT_CMD.WS_KICKOUT_NOTI -> {
                        val notiKickOut = decoder.decodeFromString<NotiKickOut>(text)
                        eventObj = EventKickOut(makeOmniEvent(notiKickOut.cmd), notiKickOut.session, notiKickOut.roomType)
                        ws?.setLeave()
                    }
                    EVENT_CMD.WS_BROADCAST_NOTI -> {
                        val notiBroadcast = decoder.decodeFromString<NotiBroadcast>(text)
                        val eventBroadcast = EventBroadcast(makeOmniEvent(notiBroadcast.cmd), notiBroadcast.session, notiBroadcast.userId, notiBroadcast.roomType, notiBroadcast.callType)
                        // Broadcast handling depends on room type. Audio-call broadcasts are
                        // dropped, video-call broadcasts go to handleBroadcastRoom on the main
                        // dispatcher without reaching the listener, and every other room type is
                        // reported as EventBroadcast.
                        if (notiBroadcast.roomType == ROOM_TYPE.audiocall) {
                            // audio call broadcasts are not reported
                            return
                        } else if (notiBroadcast.roomType == ROOM_TYPE.videocall) {
                            CoroutineScope(Dispatchers.Main + handler).launch {
                                handleBroadcastRoom(this@Bridenex, notiBroadcast);
                            }
                            return
                        }
                        eventObj = eventBroadcast
                    }
                    EVENT_CMD.WS_RINGBACK_NOTI -> {
                        val notiRingBack = decoder.decodeFromString<NotiRingBack>(text)
                        eventObj = EventRingBack(makeOmniEvent(notiRingBack.cmd), notiRingBack.session, notiRingBack.caller, notiRingBack.callee, notiRingBack.callType)
                    }
                    EVENT_CMD.WS_RINGING_NOTI -> {
                        val notiRinging = decoder.decodeFromString<NotiRinging>(text)
                        // The notification is stored for answerCall and reported in an
                        // EventRingBack object, while the event kind passed to the listener is
                        // RINGING_EVENT from makeOmniEvent.
                        callInfo_ = notiRinging
                        eventObj = EventRingBack(makeOmniEvent(notiRinging.cmd), notiRinging.session, notiRinging.caller, notiRinging.callee, notiRinging.callType)
                    }
                    EVENT_CMD.WS_CALL_CONNECTED_NOTI -> {
                        val notiConnected = decoder.decodeFromString<NotiConnected>(text)
                        eventObj = EventConnected(makeOmniEvent(notiConnected.cmd), notiConnected.session, notiConnected.userId, notiConnected.roomType, notiConnected.callType)
                    }
                    EVENT_CMD.WS_SCREEN_SHARE_NOTI -> {
                        val notiScreenShare = decoder.decodeFromString<NotiScreenShare>(text)
                        eventObj = EventScreenShare(makeOmniEvent(notiScreenShare.cmd), notiScreenShare.session, notiScreenShare.userId, notiScreenShare.roomType, notiScreenShare.callType)
                    }
                    EVENT_CMD.WS_SCREEN_UNSHARE_NOTI -> {
                        val notiScreenUnshare = decoder.decodeFromString<NotiScreenUnshare>(text)
                        eventObj = EventScreenUnshare(makeOmniEvent(notiScreenUnshare.cmd), notiScreenUnshare.session, notiScreenUnshare.userId, notiScreenUnshare.roomType, notiScreenUnshare.callType)
                    }
                    EVENT_CMD.WS_MUTE_NOTI -> {
                        val notiMute = decoder.decodeFromString<NotiMute>(text)
                        eventObj = EventMute(makeOmniEvent(notiMute.cmd), notiMute.session, notiMute.track)
                    }
                    EVENT_CMD.WS_UNMUTE_NOTI -> {
                        val notiUnmute = decoder.decodeFromString<NotiUnmute>(text)
                        eventObj = EventUnmute(makeOmniEvent(notiUnmute.cmd), notiUnmute.session, notiUnmute.track)
                    }
                    EVENT_CMD.WS_MESSAGE_NOTI -> {
                        val notiMessage = decoder.decodeFromString<NotiMessage>(text)
                        eventObj = EventMessage(makeOmniEvent(notiMessage.cmd), notiMessage.session, notiMessage.timestamp, notiMessage.action, notiMessage.userId, notiMessage.userName, notiMessage.message)
                    }
                    EVENT_CMD.WS_CANCEL_NOTI -> {
                        val notiCancel = decoder.decodeFromString<NotiCancel>(text)
                        eventObj = EventCancel(makeOmniEvent(notiCancel.cmd), notiCancel.session)
                        // A cancelled call marks the socket with setLeave, as kick-out does.
                        ws?.setLeave()
                    }
                    // VAD reports reach the listener through the audio client listener set in
                    // vadEventHandler, so the socket copy is ignored.
                    EVENT_CMD.DCH_VAD_REPORT -> {
                        return
                    }
                    EVENT_CMD.RECOVERY_SESSION -> {
                        // Recovery is handled on the main dispatcher by handleRecoverySession. The
                        // return means the listener gets no event for this command.
                        CoroutineScope(Dispatchers.Main + handler).launch {
                            handleRecoverySession(this@Bridenex);
                        }
                        return
                    }
                }

                // The event kind is computed again from cmd. For example, WS_MUTE_NOTI gives
                // MUTE_EVENT paired with the decoded EventMute.
                val omniEvent: OmniEvent = makeOmniEvent(cmd)
                listener?.onEvent(omniEvent, eventObj)
            }

            // Candidates are routed by track and session. With track 1 the candidate goes to the
            // audio client. Otherwise, if its session equals ours it goes to the publisher, and
            // any other session is looked up in subscribers, and an unknown one is skipped by the
            // safe call.
            override fun onTrickle(text: String) {
                try {
                    val trickle = Json { ignoreUnknownKeys = true }
                    val tResTrickle = trickle.decodeFromString<TResTrickle>(text)
                    if (tResTrickle.track == 1) {
                        audioClient?.addCandidate(tResTrickle.candidate)
                        return
                    }
                    // If session is null this throws, and the catch below logs the failure instead
                    // of crashing the socket thread.
                    if (session!! == tResTrickle.session) {
                        publishClient?.addCandidate(tResTrickle.candidate)
                    } else {
                        subscribers[tResTrickle.session]?.addCandidate(tResTrickle.candidate)
                    }
                } catch (e: Exception) {
                    Log.w(tag, "failed to add candidate, $e")
                }
            }

            // A socket close releases every call resource first, then schedules
            // newCloseTimeoutTask 100 ms later on a fresh Timer.
            override fun onClose() {
                freeResources()

                Timer().schedule(newCloseTimeoutTask(this@Bridenex), 100)
            }
        });
    }

    /**
     * Does nothing when no messaging manager exists. Otherwise it forwards both message kinds
     * straight to msgListener, dropping them if no listener is set.
     */
    private fun msgEventHandler() {
        val manager = msgManager ?: return
        manager.setMessagingEventListener(object : MessagingEventListener {
            override fun onEventMessage(event: TMsgReceiveEvent) {
                msgListener?.onEventMessage(event)
            }

            override fun onMessage(message: TMsgReceiveMessage) {
                msgListener?.onMessage(message)
            }

            // Only the messaging connection is torn down. An ongoing call over ws is not affected.
            override fun onClose() {
                freeMessageResources()

                Timer().schedule(newMsgCloseTimeoutTask(this@Bridenex), 100)
            }
        })
    }

    /**
     * Must run after audioClient is created, since the safe call makes it a no-op before that;
     * createSession calls it last for this reason.
     */
    private fun vadEventHandler() {
        audioClient?.setVadEventListener(object : AudioClientListener {
            override fun onVadReport(report: EventVadReport) {
                // The report already carries its OmniEvent, so it is passed as both the kind and
                // the payload.
                listener?.onEvent(report.cmd, report)
            }
        })
    }

    /**
     * Maps socket commands to listener event kinds. This when has no else, so adding an EVENT_CMD
     * value requires a branch here before the code compiles.
     */
    internal fun makeOmniEvent(cmd: EVENT_CMD): OmniEvent {
        return when (cmd) {
            EVENT_CMD.WS_LEAVE_NOTI -> OmniEvent.LEAVE_EVENT
            EVENT_CMD.WS_KICKOUT_NOTI -> OmniEvent.KICKOUT_EVENT
            EVENT_CMD.WS_BROADCAST_NOTI -> OmniEvent.BROADCASTING_EVENT
            EVENT_CMD.WS_RINGBACK_NOTI -> OmniEvent.RINGBACK_EVENT
            EVENT_CMD.WS_RINGING_NOTI -> OmniEvent.RINGING_EVENT
            EVENT_CMD.WS_CALL_CONNECTED_NOTI -> OmniEvent.CONNECTED_EVENT
            EVENT_CMD.WS_SCREEN_SHARE_NOTI -> OmniEvent.SCREEN_SHARE_EVENT
            EVENT_CMD.WS_SCREEN_UNSHARE_NOTI -> OmniEvent.SCREEN_UNSHARE_EVENT
            EVENT_CMD.WS_MUTE_NOTI -> OmniEvent.MUTE_EVENT
            EVENT_CMD.WS_UNMUTE_NOTI -> OmniEvent.UNMUTE_EVENT
            EVENT_CMD.WS_MESSAGE_NOTI -> OmniEvent.MESSAGE_EVENT
            EVENT_CMD.WS_CANCEL_NOTI -> OmniEvent.CANCEL_EVENT
            EVENT_CMD.DCH_VAD_REPORT -> OmniEvent.VAD_REPORT_EVENT
            // RECOVERY_SESSION shares CANCEL_EVENT, but eventHandler returns before dispatching
            // that command.
            EVENT_CMD.RECOVERY_SESSION -> OmniEvent.CANCEL_EVENT
        }
    }

    /**
     * Setting msgManager to null is what lets msgCreateSession run again, because it refuses while
     * a manager exists.
     */
    private fun freeMessageResources() {
        msgManager?.disconnect()
        msgManager = null
    }

    /**
     * Called only from the delayed task in freeResources. After it runs, recoveryCall throws
     * "There is no call to recover."
     */
    private fun freeRecoveryData() {
        recoveryFlag_ = null
        recoveryIsCaller_ = null
        recoveryUserId_ = null
        recoveryTargetId_ = null
        recoveryCallType_ = null
    }

    /**
     * Resets every call field. It deliberately leaves region, the listeners and the recovery
     * fields in place, so a dropped call can still be recovered.
     */
    private fun freeResources() {
        // State is reset first so the clear task below can tell whether a new session has started
        // in the meantime.
        state = CALL_STATE.NULL_STATE
        ws?.disconnect()
        ws = null
        session = null
        userId = null
        turnInfo = null
        roomId = null
        roomType = null
        videoPublishFlag_ = false
        recordingFlag_ = false
        callInfo_ = null

        audioClient?.freeResources()
        audioClient = null

        publishClient?.freeResources()
        publishClient = null

        // Every subscription's media is released before the map is cleared so no peer connection
        // outlives the session.
        for ((_, subscribeClient) in subscribers) {
            subscribeClient.freeResources()
        }
        subscribers.clear()

        // For example, if createSession or recoveryCall runs within 5000 ms, the timer is
        // cancelled and the recovery data stays. If nothing happens, the task finds NULL_STATE
        // after 5 s and wipes the data.
        recoveryDataClearTimer_ = Timer();

        val recoveryDataClearTask =
            object : TimerTask() {
                override fun run() {
                    if (state == CALL_STATE.NULL_STATE) {
                        freeRecoveryData()
                    }
                }
            }

        recoveryDataClearTimer_?.schedule(recoveryDataClearTask, 5000)
    }

    /**
     * Events that arrive before a listener is set are dropped by the safe call in eventHandler.
     */
    fun setOnEventListener(listener: OmniEventListener) {
        this.listener = listener
    }

    fun setMessageEventListener(listener: OmniMessageEventListener) {
        this.msgListener = listener
    }

    /**
     * Only valid between createSession and joining a room. A null callNumber or roomId is passed
     * through to the server, while a 7-character callNumber or a 65-character roomId throws before
     * any request.
     */
    suspend fun makeSipNumber(callNumber: String?, roomId: String?): MakeSipNumberResult {
        if(state != CALL_STATE.SESSION_STATE) {
            throw Exception("The state that cannot make sip number, state = ${state}")
        }
        if(callNumber != null && callNumber.length > 6) {
            throw Exception("Too long call number");
        }

        if(roomId != null && roomId.length > 64) {
            throw Exception("Too long room id");
        }

        val tres = ws!!.requestMakeSipNumber(callNumber, roomId)
        return MakeSipNumberResult(callNumber = tres.callNumber, roomId = tres.roomId)
    }

    /**
     * Asks the server to call back to caller. If the response has no room, a new audiocall room is
     * created, and joinRoom then moves state to ACTIVE_STATE. No recovery data is recorded for
     * this path.
     */
    suspend fun callMe(caller: String) {
        if(state != CALL_STATE.SESSION_STATE) {
            throw Exception("The state that cannot offer call, state = ${state}")
        }

        if (caller.length > 128) {
            throw Exception("Too long user email");
        }

        val tres = ws!!.requestCallMe(caller)
        val roomId = tres.roomId ?: ws!!.requestCreateRoom(ROOM_TYPE.audiocall, null, null, null, null).roomId
        joinRoom(roomId, null, null)
    }

    suspend fun offerCall(callType: CALL_TYPE, callee: String, localView: SurfaceViewRenderer?, remoteView: SurfaceViewRenderer?) {
        if(state != CALL_STATE.SESSION_STATE) {
            throw Exception("The state that cannot offer call, state = ${state}")
        }

        // CALL_TYPE.none is rejected here, so the else branch in the room-type mapping below is
        // reached only by other unmapped call types.
        if(callType == CALL_TYPE.none) {
            throw Exception("Invalid call type parameter: ${callType}");
        }
        // Video calls need both views up front, because the local one is published right after
        // joining.
        if(callType == CALL_TYPE.videocall && (localView == null || remoteView == null)) {
            throw Exception("Invalid view parameter");
        }

        if (callee.length > 128) {
            throw Exception("Too long callee");
        }

        // userId!! throws if createSession was called with a null userId.
        val tres = ws!!.requestOfferCall(callType, userId!!, callee, false);
        // When the server returns no room, one is created whose type matches the call:
        // audiocall→audiocall, videocall→videocall, sipcall→sipcall.
        val roomId = tres.roomId ?: ws!!.requestCreateRoom(when(callType) {
            CALL_TYPE.audiocall -> ROOM_TYPE.audiocall
            CALL_TYPE.videocall -> ROOM_TYPE.videocall
            CALL_TYPE.sipcall -> ROOM_TYPE.sipcall
            else -> throw Exception("Invalid call type parameter: ${callType}");
        }, null, null, null, null).roomId

        joinRoom(roomId, null, null)

        // Recovery data is written only after joinRoom succeeds, so a failed call leaves the
        // previous values in place.
        recoveryIsCaller_ = true
        recoveryUserId_ = this.userId;
        recoveryTargetId_ = callee;
        recoveryCallType_ = callType;

        // For video calls the local camera is published on the shared publishClient. state stays
        // ACTIVE_STATE from joinRoom, but the flag makes later subscribes settle on CONNECT_STATE.
        if(callType == CALL_TYPE.videocall) {
            this.remoteView = remoteView;
            publishClient!!.publish(localView!!)
            videoPublishFlag_ = true;
        }
    }

    /**
     * Answers the call last announced by a RINGING notification, reusing its type, caller and
     * callee.
     */
    suspend fun answerCall(localView: SurfaceViewRenderer?, remoteView: SurfaceViewRenderer?) {
        if(state != CALL_STATE.SESSION_STATE) {
            throw Exception("The state that cannot answer call, state = ${state}");
        }

        val callInfo = callInfo_ ?: throw Exception("Invalid state, no call request")

        if(callInfo.callType == CALL_TYPE.videocall && (localView == null || remoteView == null)) {
            throw Exception("Invalid view parameter");
        }

        val tres : TResAnswerCall;
        tres = ws!!.requestAnswerCall(callInfo.callType, callInfo.caller, callInfo.callee)

        joinRoom(tres.roomId, null, null);

        recoveryIsCaller_ = false
        recoveryUserId_ = this.userId
        recoveryTargetId_ = callInfo_?.caller
        recoveryCallType_ = callInfo_?.callType;

        if (callInfo_!!.callType == CALL_TYPE.videocall) {
            this.remoteView = remoteView;
            publishClient!!.publish(localView!!)
        }
    }

    /**
     * Answers a call identified by the caller, taking this session's userId as the callee.
     * userId!! throws if the session was created without one.
     */
    suspend fun answerCall(callType: CALL_TYPE, caller: String, localView: SurfaceViewRenderer?, remoteView: SurfaceViewRenderer?) {
        if(state != CALL_STATE.SESSION_STATE) {
            throw Exception("The state that cannot answer call, state = ${state}");
        }

        if(callType == CALL_TYPE.videocall && (localView === null || remoteView === null)) {
            throw Exception("Invalid view parameter");
        }

        if(caller.length > 128) {
            throw Exception("Too long caller");
        }

        val tres : TResAnswerCall
        tres = ws!!.requestAnswerCall(callType, caller, userId!!)

        joinRoom(tres.roomId, null, null);

        recoveryIsCaller_ = false;
        recoveryUserId_ = this.userId;
        recoveryTargetId_ = caller;
        recoveryCallType_ = callType;

        if(callType == CALL_TYPE.videocall) {
            this.remoteView = remoteView;
            publishClient!!.publish(localView!!)
        }
    }

    /**
     * Room-level queries need a joined room (any state from ACTIVE_STATE on). A null roomId falls
     * back to the joined room, and a 65-character one throws.
     */
    suspend fun partiList(roomId: String?, page: Int?): PartiListResult {
        if(state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.PUBLISH_STATE && state != CALL_STATE.SUBSCRIBE_STATE && state != CALL_STATE.CONNECT_STATE) {
            throw Exception("The state that cannot fetch parti list, state = ${state}");
        }
        if(roomId != null) {
            if(roomId.length > 64) {
                throw Exception("Too long room id");
            }
        }

        val tres = ws!!.requestPartiList(roomId ?: this.roomId, page);
        return PartiListResult(tres.session, tres.page, tres.count, tres.roomId, tres.list);
    }

    /**
     * Same state rule and roomId fallback as partiList, without paging.
     */
    suspend fun screenList(roomId: String?): ScreenListResult {
        if(state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.PUBLISH_STATE && state != CALL_STATE.SUBSCRIBE_STATE && state != CALL_STATE.CONNECT_STATE) {
            throw Exception("The state that cannot fetch screen list, state = ${state}");
        }
        if(roomId != null) {
            if(roomId.length > 64) {
                throw Exception("Too long room id");
            }
        }

        val tres = ws!!.requestScreenList(roomId ?: this.roomId);
        return ScreenListResult(tres.session, tres.page, tres.count, tres.roomId, tres.list);
    }

    /**
     * Same state rule, roomId fallback and paging as partiList.
     */
    suspend fun publishList(roomId: String?, page: Int?): PublishListResult {
        if(state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.PUBLISH_STATE && state != CALL_STATE.SUBSCRIBE_STATE && state != CALL_STATE.CONNECT_STATE) {
            throw Exception("The state that cannot fetch publish list, state = ${state}");
        }
        if(roomId != null) {
            if(roomId.length > 64) {
                throw Exception("Too long room id");
            }
        }

        val tres = ws!!.requestPublishList(roomId ?: this.roomId, page);
        return PublishListResult(tres.session, tres.page, tres.count, tres.roomId, tres.list);
    }

    /**
     * Only allowed after createSession and before joining a room. Null filters are passed to the
     * server as they are.
     */
    suspend fun roomList(roomType: ROOM_TYPE?, page: Int?): RoomListResult {
        if(state != CALL_STATE.SESSION_STATE) {
            throw Exception("The state that cannot fetch room list, state = ${state}");
        }

        val tres = ws!!.requestRoomList(roomType, page);
        return RoomListResult(tres.session, tres.page, tres.count, tres.roomType, tres.list);
    }

    suspend fun sessionList(page: Int?): SessionListResult {
        if(state != CALL_STATE.SESSION_STATE) {
            throw Exception("The state that cannot fetch session list, state = ${state}");
        }

        val tres = ws!!.requestSessionList(page);
        return SessionListResult(tres.page, tres.count, tres.list);
    }

    /**
     * Allowed in SESSION_STATE, ACTIVE_STATE and CONNECT_STATE but not while a publish or
     * subscribe is running. roomId is sent without a length check or fallback.
     */
    suspend fun roomInfo(roomId: String?): RoomInfoResult {
        if(state != CALL_STATE.SESSION_STATE && state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.CONNECT_STATE) {
            throw Exception("The state that cannot fetch room info, state = ${state}");
        }

        val tres = ws!!.requestRoomInfo(roomId);
        return RoomInfoResult(tres.session, tres.room);
    }

    /**
     * Fetches the joined room's chat history. The error text is shared with the send methods.
     */
    suspend fun messageList(): MessageListResult {
        if(state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.PUBLISH_STATE && state != CALL_STATE.SUBSCRIBE_STATE && state != CALL_STATE.CONNECT_STATE) {
            throw Exception("The state that cannot send message, state = ${state}");
        }

        val tres = ws!!.requestMessageList();
        return MessageListResult(tres.session, tres.page, tres.count, tres.list);
    }

    /**
     * Opens the socket and server session. recoveryCall also goes through here, with recoveryFlag_
     * set.
     */
    suspend fun createSession(userId: String?, region: REGION_TYPE?, forAnswer: Boolean?): CreateSessionResult {
        if(ws != null || session != null) {
            throw Exception("Already session created");
        }

        if(userId != null && userId.length > 64) {
            throw Exception("Too long user id");
        }

        // The audio permission is required even for sessions that only list rooms, because the
        // audio client is created unconditionally below.
        checkAudioPermissions(context);

        // State and userId are set before connecting. A failing requestCreateSession is undone by
        // freeResources, which resets state to NULL_STATE.
        this.state = CALL_STATE.SESSION_STATE
        this.userId = userId

        ws = WebSocketManager(context)
        eventHandler()
        ws?.connect(region)

        this.region = region;

        // The action is chosen in order: recoveryFlag_ true gives recovery, forAnswer true gives
        // ringing, and otherwise null. For example, recoveryCall passes forAnswer null and gets
        // recovery.
        var action: SESSION_ACTION? = null
        if(recoveryFlag_ == true) {
            action = SESSION_ACTION.recovery
        } else if(forAnswer == true) {
            action = SESSION_ACTION.ringing
        }
        // The flag is consumed here and the clear timer cancelled, so the saved call data is not
        // wiped while this session is being set up.
        recoveryFlag_ = null
        recoveryDataClearTimer_?.cancel()

        val tres = try {
            ws!!.requestCreateSession(serviceId, serviceKey, sdk, version, userId, action)
        } catch (e: Exception) {
            freeResources()
            throw e
        }
        session = tres.session
        turnInfo = tres.turnInfo

        // The media clients need the session id and TURN data, so they can only be created after
        // the server's reply.
        audioClient = ClientAudio(context, ws!!, session!!, turnInfo, this.rootEglBase)
        publishClient = ClientPublish(context, ws!!, session!!, turnInfo, this.rootEglBase)

        vadEventHandler()
        return CreateSessionResult(tres.session, tres.userId);
    }

    /**
     * Rooms can only be created before joining one. A subject of up to 128 chars and a secret of
     * up to 6 are allowed, and null values skip the checks.
     */
    suspend fun createRoom(roomType: ROOM_TYPE?, subject: String?, secret: String?, startDate: Date?, endDate: Date?): CreateRoomResult {
        if(state != CALL_STATE.SESSION_STATE) {
            throw Exception("The state that cannot create room, state = ${state}");
        }
        if(subject != null) {
            if(subject.length > 128) {
                throw Exception("Too long subject");
            }
        }
        if(secret != null) {
            if(secret.length > 6) {
                throw Exception("Too long secret");
            }
        }

        val tres = ws!!.requestCreateRoom(roomType, subject, secret, startDate, endDate);
        return CreateRoomResult(tres.session, tres.roomId);
    }

    /**
     * Same SESSION_STATE rule as createRoom, with a 64-character limit on the room id.
     */
    suspend fun destroyRoom(roomId: String): DestroyRoomResult {
        if(state != CALL_STATE.SESSION_STATE) {
            throw Exception("The state that cannot destroy room, state = ${state}");
        }
        if(roomId.length > 64) {
            throw Exception("Too long room id");
        }

        val tres = ws!!.requestDestroyRoom(roomId);
        return DestroyRoomResult(tres.session, tres.roomId);
    }

    /**
     * Every call method ends up here. It requires SESSION_STATE, so a session can join only one
     * room.
     */
    suspend fun joinRoom(roomId: String, secret: String?, userName: String?) : JoinRoomResult {
        if(state != CALL_STATE.SESSION_STATE) {
            throw Exception("The state that cannot join room, state = ${state}");
        }
        if(roomId.length > 64) {
            throw Exception("Too long room id");
        }
        if(secret != null) {
            if(secret.length > 6) {
                throw Exception("Too long secret");
            }
        }

        if(userName != null) {
            if(userName.length > 64) {
                throw Exception("Too long user name");
            }
        }

        val tres = ws!!.requestJoinRoom(roomId, secret, userName);
        // Audio is published for the joined room's type before state changes. If this throws,
        // state stays SESSION_STATE and no room is recorded.
        audioClient!!.publish(tres.roomType)

        state = CALL_STATE.ACTIVE_STATE;
        this.roomId = tres.roomId;
        this.roomType = tres.roomType;

        return JoinRoomResult(tres.session, tres.roomId, tres.roomType, tres.screen);
    }

    /**
     * Chat needs a joined room. Messages are limited to 2048 characters, so 2049 throws before
     * sending.
     */
    suspend fun sendMessage(message: String) {
        if(state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.PUBLISH_STATE && state != CALL_STATE.SUBSCRIBE_STATE && state != CALL_STATE.CONNECT_STATE) {
            throw Exception("The state that cannot send message, state = ${state}");
        }
        if(message.length > 2048) {
            throw Exception("Too long message");
        }

        ws!!.requestMessage(REQUEST_MESSAGE_ACTION.send, message, null);
    }

    /**
     * Same checks as sendMessage, but sent with the ai_question action.
     */
    suspend fun sendAiQuestion(message: String) {
        if(state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.PUBLISH_STATE && state != CALL_STATE.SUBSCRIBE_STATE && state != CALL_STATE.CONNECT_STATE) {
            throw Exception("The state that cannot send message, state = ${state}");
        }
        if(message.length > 2048) {
            throw Exception("Too long message");
        }

        ws!!.requestMessage(REQUEST_MESSAGE_ACTION.ai_question, message, null);
    }

    /**
     * Sends a message to a single target (up to 128 characters) with the whisper action, under the
     * same state rule.
     */
    suspend fun sendWhisper(message: String, target: String) {
        if(state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.PUBLISH_STATE && state != CALL_STATE.SUBSCRIBE_STATE && state != CALL_STATE.CONNECT_STATE) {
            throw Exception("The state that cannot send message, state = ${state}");
        }
        if(target.length > 128) {
            throw Exception("Too long target");
        }
        if(message.length > 2048) {
            throw Exception("Too long message");
        }

        ws!!.requestMessage(REQUEST_MESSAGE_ACTION.whisper, message, target);
    }

    /**
     * Has no state check. If ws is null the request is skipped, but newLeaveTimeoutTask is still
     * scheduled 100 ms later.
     */
    suspend fun leave() {
        ws?.requestLeave(null)

        Timer().schedule(newLeaveTimeoutTask(this@Bridenex), 100);
    }

    /**
     * Same as leave(), but forwards the given response code to the server.
     */
    suspend fun leave(responseCode: RESPONSE_CODE?) {
        ws?.requestLeave(responseCode)

        Timer().schedule(newLeaveTimeoutTask(this@Bridenex), 100);
    }

    /**
     * Needs a live socket and a joined room. The target string is limited to 128 characters.
     */
    suspend fun kickOut(target:String) {
        if(ws == null) {
            throw Exception("Invalid request, already disconnected")
        }
        if(state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.PUBLISH_STATE && state != CALL_STATE.CONNECT_STATE && state != CALL_STATE.SUBSCRIBE_STATE) {
            throw Exception("The state that cannot kickout, state = ${state}");
        }
        if(target.length > 128) {
            throw Exception("Too long target")
        }

        ws!!.requestKickOut(target);
    }

    /**
     * publishClient exists from createSession until freeResources, so this works even before
     * anything is published.
     */
    fun switchCameraDevice() {
        if(publishClient == null) {
            throw Exception("Invalid request, not found video publisher")
        }

        publishClient!!.switchCamera()
    }

    /**
     * Routes microphone selection to the audio client, which exists only between createSession and
     * freeResources.
     */
    fun setAudioDevice(type: MIC_TYPE) {
        if(audioClient == null) {
            throw Exception("Invalid request, not found audio publisher")
        }

        audioClient!!.setAudioDevice(type)
    }

    /**
     * Muting the audio track only sends the request. Muting video also blanks the local
     * publisher's video.
     */
    suspend fun setMute(track: TRACK_TYPE) {
        if(publishClient == null) {
            throw Exception("Invalid request, not found publisher");
        }

        ws!!.requestMute(track);
        if(track == TRACK_TYPE.video) {
            publishClient!!.setLocalVideoMute(true);
        }
    }

    /**
     * Mirrors setMute: video unmute restores the local publisher's video after the request.
     */
    suspend fun setUnmute(track: TRACK_TYPE) {
        if(publishClient == null) {
            throw Exception("Invalid request, not found publisher");
        }

        ws!!.requestUnmute(track);
        if(track == TRACK_TYPE.video) {
            publishClient!!.setLocalVideoMute(false);
        }
    }

    /**
     * Publishing needs ACTIVE_STATE in a videoroom or webinar. state is PUBLISH_STATE during the
     * attempt and CONNECT_STATE after success, so a second publish throws "already started".
     */
    suspend fun publish(localView: SurfaceViewRenderer): PublishResult {
        if(state == CALL_STATE.PUBLISH_STATE || state == CALL_STATE.CONNECT_STATE) {
            throw Exception("Invalid request, already started");
        }
        if(state != CALL_STATE.ACTIVE_STATE) {
            throw Exception("The state that cannot publish, state = ${state}");
        }
        if(roomType != ROOM_TYPE.videoroom && roomType != ROOM_TYPE.webinar) {
            throw Exception("Not supported by the joined room type, ${roomType}");
        }

        checkCameraPermissions(context)

        state = CALL_STATE.PUBLISH_STATE

        val publish = try {
            publishClient!!.publish(localView)
        } catch (e: Exception) {
            // On failure the publisher's resources are released and state returns to ACTIVE_STATE
            // so publish can be retried.
            publishClient?.freeResources()
            state = CALL_STATE.ACTIVE_STATE
            throw e
        }
        state = CALL_STATE.CONNECT_STATE
        videoPublishFlag_ = true;

        return PublishResult(publish.session);
    }

    /**
     * The lookup uses publisherSession, while removal uses the subscribe id from the server
     * response.
     */
    suspend fun unsubscribe(publisherSession : String): UnsubscribeResult {
        if(state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.PUBLISH_STATE && state != CALL_STATE.CONNECT_STATE && state != CALL_STATE.SUBSCRIBE_STATE) {
            throw Exception("The state that cannot unsubscribe, state = ${state}");
        }
        if(publisherSession.length > 128) {
            throw Exception("Too long publisher session")
        }

        val client = subscribers.get(publisherSession) ?: throw Exception("Invalid parameter, not found subscribe: ${publisherSession}")

        val tres = ws!!.requestUnsubscribe(publisherSession);
        // Media is released before the map entry is removed so the peer connection is not left
        // running.
        client.freeResources()
        subscribers.remove(tres.subscribe);
        return UnsubscribeResult(tres.session, tres.subscribe);
    }

    /**
     * Attaches a view to an existing subscription. An unknown session is silently ignored.
     */
    fun bind(session: String, view: SurfaceViewRenderer) {
        val client = subscribers.get(session)
        client?.bind(view)
    }

    /**
     * Subscribing needs a joined videoroom or webinar, fewer than 32 open subscriptions, and no
     * existing entry for publisherSession.
     */
    suspend fun subscribe(publisherSession: String, remoteView: SurfaceViewRenderer?): SubscribeResult {
        if(state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.PUBLISH_STATE && state != CALL_STATE.CONNECT_STATE && state != CALL_STATE.SUBSCRIBE_STATE) {
            throw Exception("The state that cannot subscribe, state = ${state}");
        }
        if(roomType != ROOM_TYPE.videoroom && roomType != ROOM_TYPE.webinar) {
            throw Exception("Not supported by the joined room type, ${roomType}");
        }
        // With 32 entries in the map, the 33rd request throws before contacting the server.
        if(subscribers.size >= maxSubscribeCnt) {
            throw Exception("Invalid request, subscribes exceeded");
        }

        if(this.subscribers.get(publisherSession) != null) {
            throw Exception("Invalid request, already exist subscribe");
        }
        if(publisherSession.length > 128) {
            throw Exception("Too long publisher session");
        }

        val tres = ws!!.requestSubscribe(publisherSession);

        // state is SUBSCRIBE_STATE only while the media client connects. It then returns to
        // CONNECT_STATE or ACTIVE_STATE depending on videoPublishFlag_, on both success and
        // failure.
        state = CALL_STATE.SUBSCRIBE_STATE
        val client = ClientSubscribe(context, ws!!, session!!, turnInfo, rootEglBase);

        try {
            client.subscribe(tres, remoteView)
        } catch (e: Exception) {
            client.freeResources()
            state = if(videoPublishFlag_) CALL_STATE.CONNECT_STATE else CALL_STATE.ACTIVE_STATE
            throw e
        }
        state = if(videoPublishFlag_) CALL_STATE.CONNECT_STATE else CALL_STATE.ACTIVE_STATE

        // Added to the map only after a successful subscribe, so a failed attempt does not count
        // toward maxSubscribeCnt.
        subscribers[tres.subscribe] = client;

        return SubscribeResult(tres.session, tres.subscribe, tres.screen);
    }

    /**
     * Starts server-side recording of the audio track. The flag is set only after the request
     * returns, so a failed request can be retried.
     */
    suspend fun recordingStart() {
        if(ws == null) {
            throw Exception("Invalid request, already disconnected")
        }
        if(state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.PUBLISH_STATE && state != CALL_STATE.CONNECT_STATE && state != CALL_STATE.SUBSCRIBE_STATE) {
            throw Exception("The state that cannot start recording, state = ${state}");
        }
        if(recordingFlag_) {
            throw Exception("Invalid request, Already started recording");
        }

        ws!!.requestRecording(TRACK_TYPE.audio, REQUEST_RECORDING_ACTION.start);
        recordingFlag_ = true;
    }

    /**
     * The flag is cleared only after the stop request succeeds.
     */
    suspend fun recordingStop() {
        if(ws == null) {
            throw Exception("Invalid request, already disconnected")
        }
        if(state != CALL_STATE.ACTIVE_STATE && state != CALL_STATE.PUBLISH_STATE && state != CALL_STATE.CONNECT_STATE && state != CALL_STATE.SUBSCRIBE_STATE) {
            throw Exception("The state that cannot start recording, state = ${state}");
        }
        if(!recordingFlag_) {
            throw Exception("Invalid request, not started recording");
        }

        ws!!.requestRecording(TRACK_TYPE.audio, REQUEST_RECORDING_ACTION.stop);
        recordingFlag_ = false;
    }

    /**
     * Rejoins the last call after a drop. Only audio calls, or a missing call type that the third
     * check then rejects, pass the first check.
     */
    suspend fun recoveryCall() {
        val recoveryCallType = recoveryCallType_
        if(recoveryCallType != null && recoveryCallType != CALL_TYPE.audiocall) {
            throw Exception("Not supported call type: ${recoveryCallType_}")
        }
        // Recovery needs the old connection fully released, which is the state freeResources
        // leaves.
        if(ws != null || session != null) {
            throw Exception("The state that cannot recovery call, state = ${state}")
        }
        if(recoveryUserId_ == null || recoveryTargetId_ == null || recoveryCallType == null) {
            throw Exception("There is no call to recover.")
        }
        // The timer is cancelled before reconnecting so the five-second clear cannot wipe the data
        // mid-recovery, and recoveryFlag_ makes createSession request the recovery action.
        recoveryDataClearTimer_?.cancel()
        recoveryFlag_ = true

        // Reconnects with the saved user id and the region kept across freeResources.
        createSession(recoveryUserId_, region, null)

        // caller and callee keep the roles of the call being recovered
        val tres: TResAnswerCall = if(recoveryIsCaller_ != true) {
            ws!!.requestAnswerCall(recoveryCallType_!!, recoveryTargetId_!!, recoveryUserId_!!)
        } else {
            ws!!.requestAnswerCall(recoveryCallType_!!, recoveryUserId_!!, recoveryTargetId_!!)
        }

        // Joining the answered room moves state to ACTIVE_STATE, as a normal answer does.
        joinRoom(tres.roomId, null, null)
    }

    /**
     * Same flow as callMe, but the request goes through requestAiChatbot with an optional language
     * code.
     */
    suspend fun aiChatbot(caller: String, languageCode: String?) {
        if(state != CALL_STATE.SESSION_STATE) {
            throw Exception("The state that cannot offer call, state = ${state}")
        }

        if (caller.length > 128) {
            throw Exception("Too long user email");
        }

        val tres = ws!!.requestAiChatbot(caller, languageCode)
        val roomId = tres.roomId ?: ws!!.requestCreateRoom(ROOM_TYPE.audiocall, null, null, null, null).roomId
        joinRoom(roomId, null, null)
    }

    /**
     * Messaging runs on its own connection, independent of call state. Only one messaging session
     * can exist at a time, and a 65-character email throws.
     */
    suspend fun msgCreateSession(userEmail: String, userId: Int, roomId: Int, lastOffset: Int, env: MSG_ENV_TYPE): ImageUploadCredential {
        if(msgManager != null) {
            throw Exception("Already join message room")
        }
        if(userEmail.length > 64) {
            throw Exception("Too long user email")
        }

        // Each step frees the messaging manager on failure, so msgManager is null again and the
        // caller can retry msgCreateSession.
        try {
            msgManager = MessagingManager(context)
            msgEventHandler()
            msgManager!!.connect(env)
        } catch(e: Exception) {
            freeMessageResources()
            throw e
        }

        val tres: TMsgResCreateSession
        try {
            tres = msgManager!!.createSession(userEmail, userId, roomId, lastOffset, version);
        } catch (e: Exception) {
            freeMessageResources()
            throw e
        }

        try {
            Log.d("message", "createSessionResult received")
            // A reply without credentials counts as a failure, and the messaging connection is
            // released before rethrowing.
            return tres.credentials ?: throw Exception("Not exists credential");
        } catch (e: Exception) {
            freeMessageResources()
            throw e
        }
    }

    /**
     * Closes the messaging connection and allows a new msgCreateSession.
     */
    fun msgLeave() {
        freeMessageResources()
    }

    /**
     * Requires an open messaging session. Blank text, such as "   ", is rejected, and the message
     * echoed by the server is returned.
     */
    suspend fun msgSendMessage(text: String) : TMsgReceiveMessage {
        if(msgManager == null) {
            throw Exception("The state that cannot send message")
        }
        if(text.isBlank()) {
            throw Exception("text is blank")
        }
        val tres = msgManager!!.sendMessage(MSG_ACTION.TEXT, text, null, null, null, null)
        return tres.message;
    }

    /**
     * Sends an image URL in the image slot of sendMessage. The URL is passed through without
     * checks.
     */
    suspend fun msgSendImageMessage(imageUrl: String) : TMsgReceiveMessage {
        if(msgManager == null) {
            throw Exception("The state that cannot send message")
        }
        val tres = msgManager!!.sendMessage(MSG_ACTION.IMAGE, null, imageUrl, null, null, null)
        return tres.message;
    }

    /**
     * Sends a file URL in the last slot of sendMessage, again without URL checks.
     */
    suspend fun msgSendFileMessage(fileUrl: String) : TMsgReceiveMessage {
        if(msgManager == null) {
            throw Exception("The state that cannot send message")
        }
        val tres = msgManager!!.sendMessage(MSG_ACTION.FILE, null, null, null, null, fileUrl)
        return tres.message;
    }

    /**
     * Sends an audio URL in the audio slot of sendMessage.
     */
    suspend fun msgSendAudioMessage(audioUrl: String) : TMsgReceiveMessage {
        if(msgManager == null) {
            throw Exception("The state that cannot send message")
        }
        val tres = msgManager!!.sendMessage(MSG_ACTION.AUDIO, null, null, audioUrl, null, null)
        return tres.message;
    }

    /**
     * Sends a video URL in the video slot of sendMessage.
     */
    suspend fun msgSendVideoMessage(videoUrl: String) : TMsgReceiveMessage {
        if(msgManager == null) {
            throw Exception("The state that cannot send message")
        }
        val tres = msgManager!!.sendMessage(MSG_ACTION.VIDEO, null, null, null, videoUrl, null)
        return tres.message;
    }

    /**
     * Keeps one Bridenex per process. No method shown here resets instance, so sdkInit can succeed
     * only once.
     */
    companion object {
        private var instance: Bridenex? = null;
        /**
         * A second call throws instead of replacing the existing instance and its state.
         */
        fun sdkInit(serviceId: String, serviceKey: String, applicationContext: Context) {
            if(instance != null) {
                throw Exception("Already sdkInit called")
            }

            instance = Bridenex(serviceId, serviceKey, applicationContext);
        }

        /**
         * Throws until sdkInit has run, so callers must initialise the SDK before any other use.
         */
        fun getInstance(): Bridenex {
            if(instance == null) {
                throw Exception("sdkInit function should be called first")
            }
            return instance!!;
        }
    }
}
