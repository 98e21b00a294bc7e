/*
 * Runs one call at a time for the whole process from a single companion object. It moves the call
 * through CallState values and uses the Bridenex sdk, the Android Telecom framework and a
 * foreground OnCallService to start and stop it. Public entry points check callState on the
 * caller's thread, set it at once where needed, and then launch suspend helpers on
 * ioScopeCoroutine for the network work. endCall reads the shared flags (callFailureReason,
 * isEndCallByOther, isBusyAnswer, isCallCanceled, isFakeCall), callState and currentCallHistory to
 * choose which call-history update, listener code and leave routine to run. init must run once
 * before any call, because it assigns the lateinit stores and telecomManager and registers the
 * Bluetooth receiver that keeps the audio-route and device StateFlows current.
 */
package com.zenvavo.android.data.audiocall

import android.bluetooth.BluetoothHeadset
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.telecom.CallAudioState
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.zenvavo.android.data.audiocall.CallState.CONNECTED_ANSWERED
import com.zenvavo.android.data.audiocall.CallState.CONNECTED_OFFERED
import com.zenvavo.android.data.audiocall.CallState.IDLE
import com.zenvavo.android.data.audiocall.CallState.JOINED_GROUP_CALL
import com.zenvavo.android.data.audiocall.CallState.OFFERED
import com.zenvavo.android.data.audiocall.CallState.RINGING
import com.zenvavo.android.data.audiocall.CallStatus.CONNECTED
import com.zenvavo.android.data.audiocall.CallStatus.LEAVED
import com.zenvavo.android.data.dataStore.setting.SettingDataStore
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.data.ext.bridenexServiceId
import com.zenvavo.android.data.ext.bridenexServiceKey
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.model.enumerator.bridenex.OmniLeaveStatus
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.data.service.notification.notifyMissedCall
import com.zenvavo.android.data.service.player.HangUpCallSoundPlayer
import com.zenvavo.android.data.service.player.IncomingCallBellSoundPlayer
import com.zenvavo.android.data.service.player.OfferCallConnectSoundPlayer
import com.zenvavo.android.data.service.telecom.OnCallService
import com.zenvavo.android.data.service.telecom.XPhoneConnectionService
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.domain.repository.call.CallHistoryRepository
import io.bridenex.sdk.Bridenex
import io.bridenex.sdk.types.PartiListResult
import io.bridenex.sdk.types.PublicTypes
import io.bridenex.sdk.types.RoomInfoResult
import io.bridenex.sdk.types.CreateRoomResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.webrtc.SurfaceViewRenderer
import java.util.Date
import java.util.Timer

/**
 * Every member lives in the companion object, so call state, timers and listeners are shared
 * across the process rather than held per instance.
 */
class CallManager {
    companion object {
        private const val TAG = "CallManager"

        /**
         * Catches exceptions thrown inside coroutines launched on ioScopeCoroutine and logs them,
         * so a failing background step does not crash the app.
         */
        private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(TAG, throwable.stackTraceToString())
        }
        /**
         * SupervisorJob keeps one failed child from cancelling its siblings or the scope, so later
         * launches still run after an earlier one throws.
         */
        internal val ioScopeCoroutine = CoroutineScope(SupervisorJob() + Dispatchers.IO + coroutineExceptionHandler)

        /**
         * Set once by init and not cleared in this code, so repeated init calls do not register
         * the Bluetooth receiver again or replace the stores.
         */
        private var isInit = false
        internal lateinit var telecomManager: XPhoneTelecomManager

        // sdk, state
        internal val sdk = getBridenexSdk()
        /**
         * Gate for every entry point: offers and group joins need IDLE, answers need RINGING, and
         * endCall branches on it. abandonCall, cancelCall and rejectCall test callState > IDLE,
         * which relies on the declared order of the CallState entries.
         */
        var callState = IDLE
        /**
         * Stays null until fetchBridenexRegion finishes after init, and is passed as-is to
         * sdk.createSession.
         */
        val bridenexRegion = MutableStateFlow<PublicTypes.REGION_TYPE?>(null)

        internal var connectedAt: Date? = null

        // audioCall 정보
        var mySession: String? = null

        /**
         * stopOnCallService puts this action on the intent it sends, so OnCallService can tell a
         * stop request from a start.
         */
        const val ACTION_STOP_SERVICE = "com.xphone.action.STOP_SERVICE"

        // common
        internal var callFailureReason: CallFailureReasons? = null
        /**
         * Set by abandonCall and rejectCall. When endCall runs with no failure reason, OFFERED
         * then records UNWANTED, and RINGING records REQUEST_TERMINATED and posts a missed-call
         * notification.
         */
        internal var isEndCallByOther = false
        /**
         * In OFFERED with no failure reason, makes endCall record and report BUSY_HERE instead of
         * a plain cancel.
         */
        internal var isBusyAnswer = false // 현재 통화 중입니다.
        /**
         * Set by cancelCall. In the RINGING reject path it makes endCall record CONNECTED with a
         * null response code through updateCallHistoryOnlyRoom, instead of UNWANTED.
         */
        internal var isCallCanceled = false // 웹에서 자신을 대기 시킴으로써 수신자를 수신 중단시킴
        /**
         * joinGroupCall sets this to true and setIsAbnormal changes it.
         */
        internal var isAbnormal = false // 화상시 보여질 그룹콜 비정상상태 메시지 제어

        // 데이터 스토어
        internal lateinit var tokenDataStore: TokenDataStore
        /**
         * Accessing any of these lateinit stores before init assigns them throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var settingDataStore: SettingDataStore
        internal lateinit var callHistoryRepository: CallHistoryRepository
        /**
         * startOnCallService compares this with currentCallHistory.callerOmniUserId to decide
         * whether the user placed or received the call.
         */
        var currentUserEmail: String? = null
        /**
         * While this is null, both call-history update methods only log and skip the update.
         */
        var currentCallHistory: CallHistoryResponse? = null
        /**
         * endCall sets this before it tears anything down and returns at once while it is true, so
         * a second endCall during teardown does nothing.
         */
        internal var startedEndCall = false // 중복 call_history 업데이트를 막기 위함.
        /**
         * Held so that stopFakeCallTimer can cancel the pending FakeCallTimeoutTask.
         */
        private var fakeCallTimer: Timer? = null
        /**
         * Held so that stopRingingTimer can cancel the pending RingingTimeoutTask.
         */
        private var ringingTimer: Timer? = null
        /**
         * Passed to incomingCallListener.cancelNotification when either answer method runs.
         */
        var currentNotificationId: Int? = null
        /**
         * Skips updateCallHistoryWithRoom. In endCall's RINGING path with no failure reason, it
         * also reports OK and runs endCallFakeCall.
         */
        var isFakeCall = false

        /**
         * Like isFakeCall, this makes updateCallHistoryWithRoom skip the history update.
         */
        var isAiChatbot = false

        // AudioManager
        internal val _supportedBluetoothDevices: MutableStateFlow<List<AudioDeviceInfo>> =
            MutableStateFlow(listOf())
        /**
         * Filled by getAvailableBluetoothDevices. Both offer methods pick the Bluetooth route when
         * this list is not empty.
         */
        var supportedBluetoothDevices: StateFlow<List<AudioDeviceInfo>> = _supportedBluetoothDevices.asStateFlow()

        /**
         * Starts as EARPIECE and changes only through setCurrentAudioRoute.
         */
        private val _currentAudioRoute = MutableStateFlow(AudioState.EARPIECE)
        var currentAudioRoute: StateFlow<AudioState> = _currentAudioRoute.asStateFlow()

        internal val _isAudioMute = MutableStateFlow(false)
        var isAudioMute: StateFlow<Boolean> = _isAudioMute.asStateFlow()

        fun setAudioMute(isMute: Boolean) {
            // The mute runs on the IO dispatcher, so isAudioMute may still hold the old value when
            // this returns.
            ioScopeCoroutine.launch {
                setAudioMuteAsync(isMute)
            }
        }

        /**
         * Maps a CallAudioState route number to an AudioState and then asks telecomManager to
         * apply it. ROUTE_BLUETOOTH and ROUTE_SPEAKER map directly, and any other value (for
         * example ROUTE_WIRED_HEADSET) becomes EARPIECE. Needs init first, because telecomManager
         * is lateinit.
         */
        fun setCurrentAudioRoute(route: Int) {
            Log.d(TAG, "setCurrentAudioRoute: route $route")

            when (route) {
                CallAudioState.ROUTE_BLUETOOTH -> {
                    Log.d(TAG, "setCurrentAudioRoute change to BLUETOOTH")
                    _currentAudioRoute.value = AudioState.BLUETOOTH
                }

                CallAudioState.ROUTE_SPEAKER -> {
                    Log.d(TAG, "setCurrentAudioRoute change to SPEAKER")
                    _currentAudioRoute.value = AudioState.SPEAKER
                }

                else -> {
                    Log.d(TAG, "setCurrentAudioRoute change to EARPIECE")
                    _currentAudioRoute.value = AudioState.EARPIECE
                }
            }

            // Reads back the value just stored, so the flow and the Telecom route stay the same.
            // The empty else covers any other AudioState value.
            when (_currentAudioRoute.value) {
                AudioState.EARPIECE -> telecomManager.routeAudioToDefaultEar()
                AudioState.SPEAKER -> telecomManager.routeAudioToSpeaker()
                AudioState.BLUETOOTH -> telecomManager.routeAudioToBluetooth()
                else -> {}
            }
        }

        /**
         * Registered on the application context in init, so it receives headset connection and SCO
         * audio changes for as long as the process lives.
         */
        private val bluetoothReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Log.v(TAG, "bluetoothReceiver action: ${intent?.action}, ${intent?.data}")

                when (intent?.action) {
                    BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                        // The -1 default means a missing extra matches neither branch, and the
                        // route is left as it was.
                        val intState = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1)
                        if (intState == BluetoothHeadset.STATE_DISCONNECTED) {
                            Log.v(TAG, "BT STATE_DISCONNECTED")
                            // Falls back to the earpiece only if Bluetooth is the current route,
                            // so a speaker choice survives a headset disconnect.
                            if (_currentAudioRoute.value == AudioState.BLUETOOTH) {
                                setCurrentAudioRoute(CallAudioState.ROUTE_EARPIECE)
                            }
                        } else if (intState == BluetoothHeadset.STATE_CONNECTED) {
                            Log.v(TAG, "BT STATE_CONNECTED")
                            // A newly connected headset takes the route even when the speaker was
                            // selected.
                            setCurrentAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
                        }
                    }

                    AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> {
                        val intState =
                            intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)
                        if (intState == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                            Log.v(TAG, "BT SCO_AUDIO_STATE_DISCONNECTED")
                            if (_currentAudioRoute.value == AudioState.BLUETOOTH) {
                                setCurrentAudioRoute(CallAudioState.ROUTE_EARPIECE)
                            }
                        } else if (intState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                            Log.v(TAG, "BT SCO_AUDIO_STATE_CONNECTED")
                            setCurrentAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
                        }
                    }
                }

                // Runs after every broadcast this receiver gets, whatever the action or state, so
                // the device list is refreshed each time.
                ioScopeCoroutine.launch {
                    refreshBluetoothDevices()
                }
            }
        }

        // listeners
        internal var commonListener: CallCommonListener? = null
        internal var incomingCallListener: IncomingCallServiceListener? = null
        internal var groupCallListener: GroupCallListener? = null

        // shouldFinish flow
        private val _shouldFinishIncomingCallActivity = MutableStateFlow(false)
        /**
         * The incoming-call screen can observe this flow. It changes only through
         * setShouldFinishIncomingCallActivity.
         */
        val shouldFinishIncomingCallActivity = _shouldFinishIncomingCallActivity.asStateFlow()

        // retry status tracker
        internal val _isTryingToRecover = MutableStateFlow(false)
        /**
         * Written as _isTryingToRecover by other code and exposed here for observers.
         */
        var isTryingToRecover = _isTryingToRecover.asStateFlow()

        internal val sttListener = CallManagerSttListener()

        // stt manager
        internal var sttManager: SttManager? = null
        internal var sttMessageListener: STTMessageListener? = null
        internal val _othersSttIsAllowed = MutableStateFlow(false)
        var othersSttIsAllowed = _othersSttIsAllowed.asStateFlow()

// region public functions


        fun audioAnswerCall(callerEmail: String) {
            IncomingCallBellSoundPlayer.stopPlaying()

            incomingCallListener?.cancelNotification(currentNotificationId)

            if (callState != RINGING) {
                Log.e(TAG, "call state not RINGING on audioAnswerCall, state: $callState")
                return
            }

            Log.d(TAG, "CallMamager:audioAnswerCall callerEmail: $callerEmail")

            ioScopeCoroutine.launch {
                audioAnswerCallAsync(callerEmail)
            }
        }

        /**
         * Sets OFFERED and the user email on the caller's thread before launching, so another
         * offer on the same thread is refused at the IDLE check. Starts the 55-second ringing
         * timer and picks the Bluetooth route if any SCO device is known, otherwise the earpiece.
         */
        fun audioOfferCall(userEmail: String, calleeEmail: String) {
            if (callState != IDLE) {
                Log.e(TAG, "The state that cannot offerCall - IDLE 상태에서만 offerCall 가능")
                return
            }

            callState = OFFERED
            currentUserEmail = userEmail
            startRingingTimer()

            if (_supportedBluetoothDevices.value.isNotEmpty()) {
                setCurrentAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
            } else {
                setCurrentAudioRoute(CallAudioState.ROUTE_EARPIECE)
            }

            ioScopeCoroutine.launch {
                audioOfferCallAsync(userEmail, calleeEmail)
            }
        }

        /**
         * Creates an audioroom with every optional argument null. It leaves callState unchanged,
         * and any sdk exception reaches the caller.
         */
        suspend fun createGroupCall(): CreateRoomResult {
            Log.d(TAG, "+CallManager:joinGroupCall:createGroupCall")

            val createRoomRes = sdk.createRoom(
                PublicTypes.ROOM_TYPE.audioroom,
                null,
                null,
                null,
                null
            )

            Log.d(TAG, "-CallManager:joinGroupCall:createGroupCall")

            return createRoomRes
        }

        /**
         * Order within the guarded block: the sdk event listener, then a first Bluetooth scan,
         * then the receiver, then the stores and telecomManager, then the sound players, and last
         * the asynchronous region fetch. A second call does nothing, even with different
         * arguments.
         */
        fun init(
            tDataStore: TokenDataStore,
            sDataStore: SettingDataStore,
            repository: CallHistoryRepository,
            manager: XPhoneTelecomManager,
        ) {
            if (!isInit) {
                Log.d(TAG, "+++CallManager.init")

                initBridenexEventListener()

                // Fills the device list before any offer, so the first call can already choose the
                // Bluetooth route.
                getAvailableBluetoothDevices()

                val filter = IntentFilter().apply {
                    addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                    addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
                }

                val application = MailringXApplication.instance

                application.registerReceiver(bluetoothReceiver, filter)

                isInit = true
                tokenDataStore = tDataStore
                settingDataStore = sDataStore
                callHistoryRepository = repository
                telecomManager = manager

                IncomingCallBellSoundPlayer.init(application, sDataStore)
                OfferCallConnectSoundPlayer.init(application)
                HangUpCallSoundPlayer.init(application)

                // Launched and not awaited, so bridenexRegion may still be null when init returns.
                getBridenexRegionFromDataStore()
            }
        }

        /**
         * Sets JOINED_GROUP_CALL before the suspending joinRoom call, so endCall will route to
         * leaveGroupCall from then on. storeCallingToken blocks this coroutine until the token is
         * stored. After the join it places a Telecom call and starts the foreground service.
         */
        suspend fun joinGroupCall(userEmail: String, roomId: String) {
            Log.d(TAG, "+CallManager:joinGroupCall:joinGroupCall")

            if (callState != IDLE) {
                Log.e(TAG, "The state that cannot offerCall - IDLE 상태에서만 joinGroupCall 가능")
                return
            }

            callState = JOINED_GROUP_CALL
            // runBlocking inside this suspend function blocks the coroutine's thread until the
            // token store finishes.
            storeCallingToken(userEmail)
            currentUserEmail = userEmail

            Log.d(TAG, "+CallManager:joinGroupCall:groupCallJoinRoomWithoutCreateSession")
            sdk.joinRoom(roomId, null, null)
            // Returns without placing the call if CALL_PHONE is not granted, and the join still
            // continues.
            createOutgoingConnection()
            startOnCallService()
            isAbnormal = true
            Log.d(TAG, "-CallManager:joinGroupCall:groupCallJoinRoomWithoutCreateSession")
        }

        fun removeCommonListener() {
            commonListener = null
        }

        fun removeIncomingCallListener() {
            incomingCallListener = null
        }

        fun removeGroupCallListener() {
            groupCallListener = null
        }

        fun setCommonListener(listener: CallCommonListener) {
            commonListener = listener
        }

        fun setIncomingCallListener(listener: IncomingCallServiceListener) {
            incomingCallListener = listener
        }

        fun setGroupCallListener(listener: GroupCallListener) {
            groupCallListener = listener
        }

        fun setSttListener(listener: STTMessageListener) {
            sttMessageListener = listener
        }

        fun setCallFailureReason(reason: CallFailureReasons) {
            callFailureReason = reason
        }

        fun setIsAbnormal(abnormal: Boolean) {
            isAbnormal = abnormal
        }

        /**
         * Returns at once. Any failure in sendRecordingStart is only logged by the scope's
         * handler.
         */
        fun sendRecordingStartMessage(
            recordingOn: Boolean,
        ) {
            ioScopeCoroutine.launch {
                sendRecordingStart(recordingOn)
            }
        }

        fun setShouldFinishIncomingCallActivity(shouldFinish: Boolean) {
            _shouldFinishIncomingCallActivity.value = shouldFinish
        }

        /**
         * Schedules FakeCallTimeoutTask once after 55,000 ms (55 s) on the Timer's own background
         * thread. Each call creates a new Timer, and stopFakeCallTimer cancels only the one stored
         * last.
         */
        fun startFakeCallTimer() {
            val timer = Timer()
            timer.schedule(
                FakeCallTimeoutTask(), 55000L
            )
            this.fakeCallTimer = timer
        }

        /**
         * Adds the other party's display text as the "onCallIntent" extra, then starts
         * OnCallService in the foreground. If currentCallHistory or currentUserEmail is null, the
         * service starts with no extra.
         */
        fun startOnCallService() {
            Log.w("CONNECTION", "+++startOnCallService")
            Log.e("echo", "+++startOnCallService")

            val applicationContext = MailringXApplication.instance.applicationContext
            val intent = Intent(applicationContext, OnCallService::class.java)

            this.currentCallHistory?.let {
                this.currentUserEmail?.let { it1 ->
                    Log.d("currentUserEmail 디버깅", it1)
                    // When the user is the caller the text comes from the callee fields, otherwise
                    // from the caller fields. Example: an outgoing call with calleeIsUnknown true
                    // shows calleeEmail, and with it false shows calleeAlias.
                    if (it1 == (it.callerOmniUserId)) {
                        val intentText = if (it.calleeIsUnknown) it.calleeEmail else it.calleeAlias

                        Log.d(
                            "내가 거는 사람 디버깅",
                            it.calleeIsUnknown.toString()
                        )

                        intent.putExtra("onCallIntent", intentText)
                    } else {
                        val intentText = if (it.callerIsUnknown) it.callerEmail else it.callerAlias

                        Log.d(
                            "내가 받는 사람 디버깅",
                            it.callerIsUnknown.toString()
                        )

                        intent.putExtra("onCallIntent", intentText)
                    }
                }
            }

            Log.e("echo", "+++startOnCallService:startForegroundService")
            // ContextCompat picks startForegroundService on API 26 and later and startService
            // before that.
            ContextCompat.startForegroundService(applicationContext, intent)
        }

        fun startSpeechRecognition() {
            sttManager?.startRecording()
        }

        /**
         * Cancels the pending timeout and drops the reference, so a second call does nothing.
         */
        fun stopFakeCallTimer() {
            fakeCallTimer?.let {
                it.cancel()
                fakeCallTimer = null
            }
        }

        /**
         * Blocks the calling thread until storeCallingTokenAsync returns. Calling it from the main
         * thread holds the UI for the whole store operation.
         */
        fun storeCallingToken(userEmail: String) {
            runBlocking {
                storeCallingTokenAsync(userEmail)
            }
        }

        /**
         * Works like audioAnswerCall, but also passes the local and remote renderers to the
         * asynchronous answer. The bell and notification are still cleared when the state is not
         * RINGING.
         */
        fun videoAnswerCall(
            callerEmail: String,
            localRenderer: SurfaceViewRenderer,
            remoteRenderer: SurfaceViewRenderer
        ) {
            IncomingCallBellSoundPlayer.stopPlaying()

            incomingCallListener?.cancelNotification(currentNotificationId)

            if (callState != RINGING) {
                Log.e(TAG, "call state not RINGING on videoAnswerCall, state: $callState")
                return
            }

            Log.d(TAG, "CallMamager:videoAnswerCall callerEmail: $callerEmail")

            ioScopeCoroutine.launch {
                videoAnswerCallAsync(callerEmail, localRenderer, remoteRenderer)
            }
        }

        /**
         * Same flow as audioOfferCall with renderers, except that a non-IDLE state returns without
         * logging.
         */
        fun videoOfferCall(
            userEmail: String,
            calleeEmail: String,
            localViewRenderer: SurfaceViewRenderer,
            remoteViewRenderer: SurfaceViewRenderer
        ) {
            if (callState != IDLE) {
                return
            }

            callState = OFFERED
            currentUserEmail = userEmail
            startRingingTimer()

            if (_supportedBluetoothDevices.value.isNotEmpty()) {
                setCurrentAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
            } else {
                setCurrentAudioRoute(CallAudioState.ROUTE_EARPIECE)
            }

            ioScopeCoroutine.launch {
                videoOfferCallAsync(
                    userEmail,
                    calleeEmail,
                    localViewRenderer,
                    remoteViewRenderer
                )
            }
        }

// endregion public functions

// region internal functions

        fun checkNetworkActivation(): Boolean {
            val application = MailringXApplication.instance
            val connectivityManager =
                application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork == null) {
                Log.v("echo", "가능한 네트워크 연결 없음.")
                return false
            } else {
                Log.v("echo", "가능한 네트워크 연결 있음!")
            }

            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            Log.v("echo", capabilities.toString())

            val hasCellular =
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR).toString()
            val hasWIFI = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI).toString()

            Log.v("echo", "셀룰러: $hasCellular")
            Log.v("echo", "와이파이: $hasWIFI")

            return true
        }

        /**
         * Stores the returned session in mySession. An exception whose message contains "Already
         * session created" is swallowed and mySession keeps its previous value. Any other
         * exception is rethrown to the caller.
         */
        suspend fun createSession(userEmail: String, forAnswer: Boolean) {
            try {
                Log.d(
                    TAG,
                    "+CallManager:joinGroupCall:createSession, region: ${bridenexRegion.value}"
                )

                // bridenexRegion is loaded asynchronously by init, so it may still be null here if
                // a session is created early.
                val cResult = sdk.createSession(
                    userEmail,
                    bridenexRegion.value,
                    forAnswer
                )

                mySession = cResult.session

                Log.d(TAG, "-CallManager:joinGroupCall:createSession")
            } catch (ex: Exception) {
                Log.w(TAG, "createSession exception: ${ex.message}")

                // Already session created 에러만 무시한다.
                if (ex.message?.contains("Already session created") == true) {
                    // ignore
                } else {
                    throw ex
                }
            }
        }

        /**
         * Fire-and-forget wrapper. Errors from the asynchronous leave go only to the scope's
         * logging handler.
         */
        fun createSessionAndLeaveWithResCode(
            userId: String,
            resCode: OmniLeaveStatus
        ) {
            ioScopeCoroutine.launch {
                createSessionAndLeaveWithResCodeAsync(userId, resCode)
            }
        }

        /**
         * Single teardown path for every state. It stops the sounds, disconnects the Telecom
         * connection, stops the foreground service, then picks a history update, a listener code
         * and a leave routine from the previous callState and the shared flags. It ends by calling
         * freeCallManagerResources.
         */
        fun endCall() {
            Log.i(
                TAG,
                "+++++endCall - state: $callState, startedEndCall: $startedEndCall, isCallCanceled: $isCallCanceled, currentUserEmail: $currentUserEmail, callFailReason: ${callFailureReason.toString()}"
            )

            Log.i(
                TAG,
                "currentCallHistory: $currentCallHistory"
            )

            // Makes endCall idempotent: IDLE has nothing to end, and startedEndCall means teardown
            // has already begun.
            if (callState == IDLE || startedEndCall) {
                return
            }
            OfferCallConnectSoundPlayer.stopPlaying()
            IncomingCallBellSoundPlayer.stopPlaying()
            HangUpCallSoundPlayer.playEndCallSound()

            // Set before telecomManager.disconnect, so any endCall reached during the rest of this
            // teardown returns at the guard.
            startedEndCall = true
            telecomManager.disconnect()
            telecomManager.clearCurrentConnection()
            stopOnCallService()

            // 업데이트 or leave 할게 있다면 아래에서 처리함.
            val tempPrevState = callState

            if (tempPrevState == IDLE) {
                Log.e(TAG, "state is IDEL on endCall !!!!!!!!!!")
            } else if (tempPrevState == JOINED_GROUP_CALL) {
                // 그룹콜 roomId 받은 상태
                ioScopeCoroutine.launch {
                    // The group-call path only leaves the room. It runs no history update and no
                    // callEnded callback here.
                    leaveGroupCall()
                }
            } else if (tempPrevState == OFFERED) {
                // 발신 로직
                callFailureReason?.let {
                    commonListener?.callEnded(getResponseCodeByFailureReason(it))

                    try {
                        when (it) {
                            CallFailureReasons.BUSY -> {
                                // 내가 걸었는데 상대방이 busy인 경우
                                updateCallHistoryWithRoom(
                                    callStatus = LEAVED,
                                    responseCode = PublicTypes.RESPONSE_CODE.BUSY_HERE.code
                                )
                                ioScopeCoroutine.launch {
                                    endCallBusyHere()
                                }
                            }

                            CallFailureReasons.NO_ANSWER -> {
                                // 내가 걸었는데 상대방이 rejected인 경우
                                updateCallHistoryWithRoom(
                                    callStatus = LEAVED,
                                    responseCode = PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE.code
                                )
                                ioScopeCoroutine.launch {
                                    endCallTemporarilyUnavailable()
                                }
                            }

                            else -> {
                                // 내가 걸었는데 에러가 발생한 경우
                                updateCallHistoryWithRoom(
                                    callStatus = LEAVED,
                                    responseCode = PublicTypes.RESPONSE_CODE.BAD_REQUEST.code
                                )
                                ioScopeCoroutine.launch {
                                    endCallBadRequest()
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        Log.e(TAG, "CallManager:endCall, OFFERED 발신 실패 - leave 실패, ${ex.message}")
                    }
                } ?: kotlin.run {
                    if (isEndCallByOther) {
                        // callee unwantedTime 지나서 callee leave한 경우
                        updateCallHistoryOnlyRoom(
                            callStatus = LEAVED,
                            responseCode = PublicTypes.RESPONSE_CODE.UNWANTED.code
                        )
                        commonListener?.callEnded(PublicTypes.RESPONSE_CODE.UNWANTED)
                    } else if (isBusyAnswer) {
                        // 이미 다른 수신자가 응답했기에 거부해야함.
                        updateCallHistoryWithRoom(
                            callStatus = LEAVED,
                            responseCode = PublicTypes.RESPONSE_CODE.BUSY_HERE.code
                        )
                        commonListener?.callEnded(PublicTypes.RESPONSE_CODE.BUSY_HERE)
                    } else {
                        Log.d(TAG, "EndCall - 발신 취소 로직")
                        commonListener?.callEnded(PublicTypes.RESPONSE_CODE.REQUEST_TERMINATED)

                        // 사용자가 통화 화면을 벗어나서 onCallService로 버튼 누르고 취소하는 경우
                        // callee 가 호를 수신하고 기다릴 것이기에, leave 해주는 로직 호출해야함.
                        updateCallHistoryWithRoom(
                            callStatus = LEAVED,
                            responseCode = PublicTypes.RESPONSE_CODE.REQUEST_TERMINATED.code
                        )
                        ioScopeCoroutine.launch {
                            endCallOfferedCancel()
                        }
                    }
                }
            } else if (tempPrevState == RINGING) {
                // 호 수신 vs 호 수신 지연
                callFailureReason?.also {
                    if (it == CallFailureReasons.NO_ANSWER) {
                        // 수신지연 시
                        ioScopeCoroutine.launch {
                            endCallRingingFailed()
                        }

                        updateCallHistoryOnlyRoom(
                            callStatus = LEAVED,
                            responseCode = PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE.code
                        )

                        // The notification is built from currentCallHistory, so no missed-call
                        // notice appears when it is null.
                        currentCallHistory?.let {
                            notifyMissedCall(
                                MailringXApplication.instance.applicationContext,
                                it.toCallHistory()
                            )
                        }
                    } else {
                        // 호 수신 중 에러인 경우
                        ioScopeCoroutine.launch {
                            endCallRingingBadRequest()
                        }

                        updateCallHistoryOnlyRoom(
                            callStatus = LEAVED,
                            responseCode = PublicTypes.RESPONSE_CODE.BAD_REQUEST.code
                        )
                    }

                    commonListener?.callEnded(getResponseCodeByFailureReason(it))
                } ?: kotlin.run {
                    if (isEndCallByOther) {
                        // 발신자가 internalTime 지나서 종료처리해버린 경우
                        Log.d(TAG, "+++try notifyMissedCall")

                        updateCallHistoryOnlyRoom(
                            callStatus = LEAVED,
                            responseCode = PublicTypes.RESPONSE_CODE.REQUEST_TERMINATED.code
                        )

                        currentCallHistory?.let {
                            notifyMissedCall(
                                MailringXApplication.instance.applicationContext,
                                it.toCallHistory()
                            )
                        }

                        commonListener?.callEnded(PublicTypes.RESPONSE_CODE.REQUEST_TERMINATED)
                    } else if (isFakeCall) {
                        commonListener?.callEnded(PublicTypes.RESPONSE_CODE.OK)
                        ioScopeCoroutine.launch {
                            endCallFakeCall()
                        }
                    } else {
                        // 사용자가 거절 버튼 누르는 경우
                        commonListener?.callEnded(PublicTypes.RESPONSE_CODE.UNWANTED)

                        // A call cancelled through cancelCall is recorded as CONNECTED with no
                        // response code, not as UNWANTED.
                        if (!isCallCanceled) {
                            updateCallHistoryWithRoom(
                                callStatus = LEAVED,
                                responseCode = PublicTypes.RESPONSE_CODE.UNWANTED.code
                            )
                        } else {
                            // 웹에서 시청중 수신 후 대기시 발신자 수신 취소
                            Log.i(TAG, "웹에서 수신했습니다.")
                            updateCallHistoryOnlyRoom(
                                callStatus = CONNECTED,
                                responseCode = null
                            )
                        }

                        ioScopeCoroutine.launch {
                            endCallRingingReject()
                        }
                    }
                }
            } else if (tempPrevState == CONNECTED_OFFERED) {
                // 발신자가 끊는 경우, 누군가가 끊으면 다 끊어야함. : OK 설정
                commonListener?.callEnded(PublicTypes.RESPONSE_CODE.OK)
                updateCallHistoryWithRoom(
                    callStatus = LEAVED,
                    responseCode = PublicTypes.RESPONSE_CODE.OK.code
                )
                ioScopeCoroutine.launch {
                    endCallConnectedOfferedFinish()
                }
            } else if (tempPrevState == CONNECTED_ANSWERED) {
                // 수신자가 끊는 경우, 누군가가 끊으면 다 끊어야함. : OK 설정
                commonListener?.callEnded(PublicTypes.RESPONSE_CODE.OK)
                updateCallHistoryOnlyRoom(
                    callStatus = LEAVED,
                    responseCode = PublicTypes.RESPONSE_CODE.OK.code
                )
                ioScopeCoroutine.launch {
                    endCallConnectedAnsweredFinish()
                }
            }

            // Reached for every state that passed the guard, after the state-specific launches
            // were started.
            freeCallManagerResources()
        }

        /**
         * Lists the output devices, keeps TYPE_BLUETOOTH_SCO entries, and drops any whose product
         * name equals the built-in earpiece or speaker name. Example: if the built-in speaker
         * reports name A and two SCO entries report A and B, only B is published.
         */
        fun getAvailableBluetoothDevices() {
            Log.d(TAG, "getAvailableBluetoothDevices+++")

            val audioManager =
                MailringXApplication.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            var builtinProductName = ""
            val bluetoothDevices = mutableListOf<AudioDeviceInfo>()

            audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                .forEach { audioDeviceInfo: AudioDeviceInfo ->
                    when (audioDeviceInfo.type) {
                        // When both built-in types appear, the one listed last sets the name used
                        // for filtering.
                        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> builtinProductName =
                            audioDeviceInfo.productName.toString()

                        AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> bluetoothDevices.add(audioDeviceInfo)

                        else -> Log.i(
                            TAG,
                            "no bluetooth device: ${audioDeviceInfo.productName}, ${audioDeviceInfo.type}"
                        )
                    }
                }

            val result = bluetoothDevices.filter {
                it.productName != builtinProductName
            }

            // Published as a whole new list, so collectors see a single update per scan.
            _supportedBluetoothDevices.value = result

            for (s in result) {
                Log.i(
                    TAG,
                    "_supportedBluetoothDevices ${s.productName} ${s.type} ${s.id} ${s.channelCounts} ${s.isSink}"
                )
            }
        }

        /**
         * Any exception type from the first getInstance leads to the init path. If sdkInit or the
         * second getInstance throws, the error escapes the companion's initialisation.
         */
        fun getBridenexSdk(): Bridenex {
            Log.d(TAG, "+CallManager:getBridenexSdk")

            var res: Bridenex
            // Bridenex.getInstance throws until sdkInit has run. The first failure initialises the
            // SDK with the service id and key and then asks again. This runs while the companion
            // is being initialised, because sdk is built from it, so the application instance must
            // already exist.
            try {
                Log.d(TAG, "return bridenex instance")
                res = Bridenex.getInstance()
            } catch (ex: Exception) {
                Log.d(TAG, "sdk init and return bridenex instance")
                val application = MailringXApplication.instance

                val serviceId = application.bridenexServiceId()
                val serviceKey = application.bridenexServiceKey()
                val applicationContext = application.applicationContext

                Bridenex.sdkInit(serviceId, serviceKey, applicationContext)
                res = Bridenex.getInstance()
            }

            return res
        }

        /**
         * Thin suspend wrapper. sdk exceptions reach the caller unchanged.
         */
        suspend fun groupCallPartiList(roomId: String): PartiListResult {
            return sdk.partiList(roomId, null)
        }

        /**
         * Thin suspend wrapper. sdk exceptions reach the caller unchanged.
         */
        suspend fun groupCallRoomInfo(roomId: String): RoomInfoResult {
            return sdk.roomInfo(roomId)
        }

// endregion internal functions

// region private functions

        private fun freeCallManagerResources() {
            Log.d(TAG, "+++freeCallManagerResources")

            Timer().schedule(
                TimeoutTask(),
                100L
            )
        }

        /**
         * Launched and not awaited. bridenexRegion stays null until fetchBridenexRegion completes.
         */
        private fun getBridenexRegionFromDataStore() {
            Log.e("echo", "getBridenexRegionFromDataStore")

            ioScopeCoroutine.launch {
                fetchBridenexRegion()
            }
        }

        /**
         * Exhaustive when with no else, so adding a CallFailureReasons entry fails to compile
         * until it is mapped here. SESSION and FAIL both give BAD_REQUEST.
         */
        private fun getResponseCodeByFailureReason(reason: CallFailureReasons): PublicTypes.RESPONSE_CODE {
            return when (reason) {
                CallFailureReasons.BUSY -> PublicTypes.RESPONSE_CODE.BUSY_HERE
                CallFailureReasons.NO_ANSWER -> PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE
                CallFailureReasons.SESSION -> PublicTypes.RESPONSE_CODE.BAD_REQUEST
                CallFailureReasons.FAIL -> PublicTypes.RESPONSE_CODE.BAD_REQUEST
            }
        }

        /**
         * A new CallManagerOmniEventListener becomes the sdk's event listener. init calls this
         * only once.
         */
        private fun initBridenexEventListener() {
            sdk.setOnEventListener(CallManagerOmniEventListener())
        }

        /**
         * Schedules RingingTimeoutTask once after 55,000 ms on its own Timer thread.
         * stopRingingTimer cancels it.
         */
        private fun startRingingTimer() {
            val tempTimer = Timer()
            tempTimer.schedule(
                RingingTimeoutTask(),
                55000L
            )
            this.ringingTimer = tempTimer
        }

        /**
         * Sends ACTION_STOP_SERVICE through startService rather than stopService, so OnCallService
         * handles the stop itself.
         */
        private fun stopOnCallService() {
            Log.w("CONNECTION", "+++stopOnCallService")

            val application = MailringXApplication.instance
            val applicationContext = application.applicationContext
            val intent = Intent(applicationContext, OnCallService::class.java)
            intent.action = ACTION_STOP_SERVICE
            application.startService(intent)
        }

        /**
         * Cancels the pending ringing timeout and drops the reference, so a repeated call does
         * nothing.
         */
        internal fun stopRingingTimer() {
            ringingTimer?.let {
                it.cancel()
                ringingTimer = null
            }
        }

        /**
         * Captures currentCallHistory when called and updates it asynchronously. Unlike
         * updateCallHistoryWithRoom, it runs for fake and chatbot calls too.
         */
        internal fun updateCallHistoryOnlyRoom(callStatus: CallStatus, responseCode: Int?) {
            Log.d(
                "CallManager 디버깅",
                "CallManager:updateCallHistoryOnlyRoom callStatus: $callStatus, responseCode: $responseCode"
            )

            currentCallHistory?.let {
                ioScopeCoroutine.launch {
                    updateCallHistoryOnlyRoomAsync(
                        it,
                        callStatus,
                        responseCode
                    )
                }
            } ?: kotlin.run {
                Log.e("CallManager 디버깅", "not found call manager's current call history!!!")
                Log.d(TAG, currentCallHistory.toString())
            }
        }

        /**
         * Skips the update entirely for fake calls and AI chatbot calls. Otherwise it captures
         * currentCallHistory and launches the update, or only logs when it is null.
         */
        internal fun updateCallHistoryWithRoom(callStatus: CallStatus, responseCode: Int?) {
            Log.d(
                "CallManager 디버깅",
                "CallManager:updateCallHistoryWithRoom callStatus: $callStatus, responseCode: $responseCode, isFakeCall: $isFakeCall, isAiChatbot: $isAiChatbot"
            )

            if (!isFakeCall && !isAiChatbot) {
                // 가짜 통화는 업데이트 필요없음.
                // ai chatbot 업데이트 필요 없음

                currentCallHistory?.let {
                    ioScopeCoroutine.launch {
                        updateCallHistoryWithRoomAsync(it, callStatus, responseCode)
                    }
                } ?: kotlin.run {
                    Log.e("CallManager 디버깅", "not found call manager's current call history!!!")
                    Log.d(TAG, currentCallHistory.toString())
                }
            }
        }

        /**
         * Direct setter with no transition checks. The caller must keep the state rules the entry
         * points rely on.
         */
        internal fun updateCallState(state: CallState) {
            this.callState = state
        }

        internal fun updateFailedReason(reason: CallFailureReasons) {
            this.callFailureReason = reason
        }

// endregion private functions

// region functions by user action

        fun abandonCall() { // 수신자가 수신 취소를 누른 경우
            if (callState > IDLE) {
                isEndCallByOther = true
                endCall()
            } else {
                Log.i(TAG, "Invalid state abandon call, callState: $callState")
            }
        }

        /**
         * Sets isCallCanceled before ending. This changes only the RINGING reject path, where the
         * call is recorded as CONNECTED.
         */
        fun cancelCall() {
            if (callState > IDLE) {
                isCallCanceled = true
                endCall()
            } else {
                Log.i(TAG, "Invalid state cancel call, callState: $callState")
            }
        }

        /**
         * Same effect as abandonCall: it sets isEndCallByOther and ends the call through endCall.
         */
        fun rejectCall() {
            if (callState > IDLE) {
                isEndCallByOther = true
                endCall()
            } else {
                Log.i(TAG, "Invalid state reject call, callState: $callState")
            }
        }

// endregion functions by user action

        // region Telecom
        fun createIncomingConnection() {
            val applicationContext = MailringXApplication.instance.applicationContext

            val telecomManager =
                applicationContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            val cName = ComponentName(
                applicationContext,
                XPhoneConnectionService::class.java
            )

            val handle = PhoneAccountHandle(cName, "xphone")
            val extra = Bundle()
            val uri = Uri.fromParts("xphone", "", null)
            extra.putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, uri)
            telecomManager.addNewIncomingCall(handle, extra)
        }

        /**
         * Places an outgoing Telecom call with a "sip" URI of "0" on the XPhoneConnectionService
         * handle. Without the CALL_PHONE permission it logs and returns, so no connection is
         * created.
         */
        fun createOutgoingConnection() {
            val applicationContext = MailringXApplication.instance.applicationContext

            val telecomManager =
                applicationContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            val cName = ComponentName(
                applicationContext,
                XPhoneConnectionService::class.java
            )

            val handle = PhoneAccountHandle(cName, "xphone")
            val extras = Bundle()
            val outGoingExtras = Bundle()
            val uri = Uri.fromParts("sip", "0", null)
            extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
            extras.putParcelable(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, outGoingExtras)

            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    android.Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("CONNECTION", "전화 권한 없음!!!!!!!!!!")
                return
            }

            telecomManager.placeCall(uri, extras)
        }
// endregion Telecom
    }
}
