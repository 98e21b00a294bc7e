/*
 * Handles the call screen. It checks whether an outgoing audio, video or AI chatbot call may
 * start, asks the call-history repository to prepare it on the server, and then hands the call to
 * CallManager. State reaches the UI two ways: an Orbit container with a DialingState plus one-shot
 * DialingSideEffect values, and a set of StateFlows for connection, elapsed time, offer result and
 * speech-to-text messages. CallManager reports back through the listener registered in init.
 * Connecting starts the timer, while an end or a failure runs CallEndedHandler or
 * CallFailureHandler inside an intent. Call setCurrentDialingInfo and setCurrentAccount before a
 * create method, because transitEvent needs the callee email and myEmail reads the current account
 * first.
 */
package com.zenvavo.android.presentation.call.viewmodel

import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECORD_AUDIO
import android.telecom.CallAudioState
import android.telephony.TelephonyManager
import android.util.Log

import androidx.lifecycle.viewModelScope

import com.renmebex.utils.common.log.LogUtil
import com.renmebex.utils.common.permission.PermissionChecker
import com.zenvavo.android.data.audiocall.CallCommonListener
import com.zenvavo.android.data.audiocall.CallFailureReasons
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallStatus
import com.zenvavo.android.data.audiocall.STTMessageListener
import com.zenvavo.android.data.audiocall.SttResultMsg
import com.zenvavo.android.data.audiocall.storeCallingTokenAsync
import com.zenvavo.android.data.coroutines.ext.launch
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.dataStore.setting.SettingDataStore
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.repository.RoomCallHistoryRepository
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.domain.repository.call.CallHistoryRepository
import com.zenvavo.android.presentation.BaseViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.utils.convertStringToUtcLong

import dagger.hilt.android.lifecycle.HiltViewModel

import io.bridenex.sdk.types.PublicTypes

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container
import org.webrtc.SurfaceViewRenderer

/**
 * Hilt builds this view model from the IO dispatcher, the accounts, token and setting data stores,
 * the call-history repository and the telecom manager; the dispatcher is also handed to
 * BaseViewModel.
 */
@HiltViewModel
class CallViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val accountsDataStore: AccountsDataStore,
    private val tokenDataStore: TokenDataStore,
    private val settingDataStore: SettingDataStore,
    internal val callHistoryRepository: CallHistoryRepository,
    private val telecomManager: XPhoneTelecomManager,
) : BaseViewModel<DialingState, DialingSideEffect>(ioDispatcher) {
    /**
     * Shared log tag; a few log calls below spell the same text as a literal instead of reading
     * this field.
     */
    override val tag: String = "CallViewModel 디버깅"
    /**
     * Logs any uncaught throwable from ioScopeCoroutine, so a failed translation or settings read
     * ends up in the log instead of crashing the process.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(tag, "coroutineExceptionHandler: $throwable")
    }
    /**
     * Separate scope with a SupervisorJob, so one failing child does not cancel its siblings; its
     * lifetime is not tied to viewModelScope.
     */
    private val ioScopeCoroutine = CoroutineScope(SupervisorJob() + Dispatchers.IO + coroutineExceptionHandler)

    /**
     * The container starts as Loading with an Idle event; the creation block only logs the initial
     * state.
     */
    override val container: Container<DialingState, DialingSideEffect> = container<DialingState, DialingSideEffect>(
        DialingState(UiStatus.Loading, DialingEvent.Idle)
    ) {
        LogUtil.i(tag, "container, state= $state")
    }

    /**
     * Filled by the collector in init from the data store's active account; myEmail falls back to
     * it when no current account was set.
     */
    internal val _activeAccount = MutableStateFlow<User?>(null)
    val activeAccount = _activeAccount.asStateFlow()

    /**
     * Becomes true on callConnected and false again on callEnded or callFailure.
     */
    private var _isConnected = MutableStateFlow(false)
    var isConnected = _isConnected.asStateFlow()

    /**
     * Set through setIsOffered; callConnected reads it to choose between the offer and answer
     * hooks.
     */
    private var _isOffered = MutableStateFlow(false)
    var isOffered = _isOffered.asStateFlow()

    /**
     * Set to true once a create method passes all its checks; this class only ever sets it to
     * true.
     */
    private var _isTryingCreateCallHistory = MutableStateFlow(false)
    var isTryingCreateCallHistory = _isTryingCreateCallHistory.asStateFlow()

    private var _isAcceptIncomingCall = MutableStateFlow(false)
    var isAcceptIncomingCall = _isAcceptIncomingCall.asStateFlow()

    /**
     * Whole seconds since the most recent connect, written by startTimer.
     */
    private val _elapsedTime = MutableStateFlow(0L)
    val elapsedTime = _elapsedTime.asStateFlow()

    /**
     * Set to true by callSuccess and by a prepared group offer, and set to false when a group
     * offer fails to prepare.
     */
    private val _isOfferSuccess = MutableStateFlow(false)
    var isOfferSuccess = _isOfferSuccess.asStateFlow()

    /**
     * The dialed user; transitEvent offers nothing while this or its email is null.
     */
    private val _currentDialingInfo = MutableStateFlow<DialingInfo?>(null)
    var currentDialingInfo = _currentDialingInfo.asStateFlow()

    private val _currentAccount = MutableStateFlow<User?>(null)
    var currentAccount = _currentAccount.asStateFlow()

    /**
     * Starts true and endCall resets it to true; createCallHistory uses it to open the first call
     * on the earpiece and later ones on the speaker.
     */
    private val _isFirstAccess = MutableStateFlow<Boolean>(true)
    var isFirstAccess = _isFirstAccess.asStateFlow()

    /**
     * Only one timer runs at a time, because startTimer cancels the previous job before it
     * launches a new one.
     */
    private var timerJob: Job? = null

    /**
     * Each update builds a new list, so collectors of the StateFlow see a changed value instead of
     * the same mutated instance.
     */
    private val _sttMessageList = MutableStateFlow<List<SttResultMsg>>(mutableListOf())
    var sttMessageList = _sttMessageList.asStateFlow()

    /**
     * Target language for incoming speech-to-text messages, "en" until startSpeechRecognition
     * reads the saved setting.
     */
    private var _myTranslationLang = MutableStateFlow("en")

    init {
        // The collection runs until viewModelScope is cancelled, so the active account follows
        // every change in the data store.
        viewModelScope.launch {
            getActiveAccount().collect { account ->
                _activeAccount.value = account
            }
        }

        // Registers this view model with CallManager, which calls back here as the call connects,
        // ends, fails or is offered.
        CallManager.setCommonListener(object : CallCommonListener {
            override fun callConnected() {
                _isConnected.value = true
                startTimer()

                // The _isOffered flag, set through setIsOffered, says whether this side placed the
                // call.
                if (_isOffered.value) offerCallConnected()
                else answerCallConnected()
            }

            override fun callEnded(responseCode: PublicTypes.RESPONSE_CODE) {
                _isConnected.value = false
                // The handler is built with this view model and invoked with the intent's scope,
                // so it can reduce state and post side effects.
                intent { CallEndedHandler(this@CallViewModel, responseCode)(this) }
            }

            override fun callFailure(failureReasons: CallFailureReasons) {
                _isConnected.value = false
                // Failure handling follows the same pattern as callEnded, with the reason passed
                // through to the handler.
                intent { CallFailureHandler(this@CallViewModel, failureReasons)(this) }
                Log.e(tag, "CallViewModel:callFailure: failureReasons $failureReasons")
            }

            override fun callSuccess() {
                // Reports OFFERED to the server for CallManager's current call history; no
                // response code exists at this point.
                _isOfferSuccess.value = true
                updateCallHistory(CallStatus.OFFERED, null)
            }

        })
    }

    fun setCurrentAccount(user: User) {
        _currentAccount.value = user
    }

    fun setCurrentDialingInfo(info: DialingInfo) {
        _currentDialingInfo.value = info
    }

    private fun offerCallConnected() {}

    private fun answerCallConnected() {}

    /**
     * Returns the data store's flow as it is; init collects it.
     */
    internal suspend fun getActiveAccount(): Flow<User?> {
        return accountsDataStore.fetchActiveAccount()
    }

    /**
     * Example: a connect emits 0, then 1 a second later, then 2; a second connect cancels the old
     * job and starts again from 0. The loop ends only when the job or viewModelScope is cancelled.
     */
    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            var seconds = 0L
            while (true) {
                _elapsedTime.value = seconds
                delay(1000L)
                seconds += 1
            }
        }
    }

    private fun stopTime() {}

    /**
     * Resets the first-access flag before ending, so the next createCallHistory opens on the
     * earpiece again.
     */
    fun endCall() {
        _isFirstAccess.value = true
        CallManager.endCall()
    }

    /**
     * Sends the new status of CallManager's current call history to the server with the platform
     * "ANDROID", then copies the server's answer into the local Room row. With no current history
     * it only logs an error.
     */
    private fun updateCallHistory(callStatus: CallStatus, responseCode: Int?) {
        val callManagerCallHistory = CallManager.currentCallHistory
        if (callManagerCallHistory != null) {
            Log.d("CallViewModel 디버깅", "++CallViewModel:updateCallHistory")
            // The request runs through the coroutine extension launch on the injected IO
            // dispatcher, not inside viewModelScope.
            ioDispatcher.launch {
                when (val response: ApiResponse<CallHistoryResponse> =
                    callHistoryRepository.editCallHistory(
                        callManagerCallHistory.id,
                        callStatus.name,
                        "ANDROID",
                        responseCode
                    )) {
                    is ApiResponse.Success -> {
                        val callHistoryResponse = response.data
                        Log.d("CallViewModel 디버깅", "successfully update call history, $callHistoryResponse")

                        // A received call takes the callee's id and any other call takes the
                        // caller's; that value is the account key for the local lookup and update.
                        var targetEmail = if (callHistoryResponse.received) {
                            callHistoryResponse.calleeOmniUserId
                        } else {
                            callHistoryResponse.callerOmniUserId
                        }

                        if (targetEmail != null) {
                            Log.d("CallViewModel 디버깅", "RoomCallHistory 업데이트!")

                            // The local row is found by the server history id; when no row exists
                            // nothing is written.
                            val roomCallHistory = RoomCallHistoryRepository.findCallHistoryBySidForCurrentAccount(
                                    email = targetEmail,
                                    sid = callHistoryResponse.id
                                )

                            // The copy keeps every other field and replaces the status, the
                            // response code and four timestamps, each converted from the server's
                            // string to a UTC long.
                            roomCallHistory?.let { callHistory ->
                                val updatedCallHistory = callHistory.copy(
                                    callStatus = callStatus.toString(),
                                    responseCode = responseCode,
                                    createdAt = convertStringToUtcLong(callHistoryResponse.createdAt),
                                    connectedAt = convertStringToUtcLong(callHistoryResponse.connectedAt),
                                    endedAt = convertStringToUtcLong(callHistoryResponse.endedAt),
                                    modifiedAt = convertStringToUtcLong(callHistoryResponse.modifiedAt)
                                )
                                RoomCallHistoryRepository.updateCallHistoryForAccount(email = targetEmail, updatedCallHistory)
                            }
                        }
                    }

                    is ApiResponse.Error -> {
                        Log.d(tag, "call history update fail, ${response.e.apiError}")
                        // Only INVALID_TARGET_USER_STATE records the FAIL reason first; every
                        // error ends the call.
                        if (response.e.apiError?.errorCode == ErrorCode.INVALID_TARGET_USER_STATE) {
                            CallManager.setCallFailureReason(CallFailureReasons.FAIL)
                        }
                        endCall()
                    }
                }
            }
        } else {
            Log.e("CallManager 디버깅", "not found call manager's current call history!!!")
        }
    }

    /**
     * Prepares a call to the AI chatbot. It runs the same checks as createCallHistory and, on
     * success, flags CallManager as an AI call and offers it on the speaker.
     */
    fun createAiChatbotCallHistory(calleeEmail: String) {
        intent {
            // isAllowed gathers the result of every check; a later check still runs after an
            // earlier one failed, so one attempt can post several side effects.
            var isAllowed = true

            // 일반 전화 통화 중인지 확인
            if (telecomManager.checkCallState(MailringXApplication.getInstance()) != TelephonyManager.CALL_STATE_IDLE) {
                Log.e(tag, "Normal call state is not zero on chatbot, ${telecomManager.toString()}")
                isAllowed = false
                postSideEffect(DialingSideEffect.CallFailNormalCallState)
            }

            // 대화 대상자가 본인인지 확인
            val loggedInAccounts = accountsDataStore.fetchAllLoginAccounts().first()
            // The comparison is an exact string match, so a callee that matches one logged-in
            // email posts one CallFailTargetIsLoggedInAccount.
            loggedInAccounts.forEach { loggedInAccount ->
                if (calleeEmail == loggedInAccount.email) {
                    Log.d(tag, "Call Fail by Logged in Account! on chatbot, $calleeEmail")
                    isAllowed = false
                    postSideEffect(DialingSideEffect.CallFailTargetIsLoggedInAccount)
                }
            }

            // 권한 확인
            val requiredPermissions = listOf(
                CALL_PHONE, READ_PHONE_STATE, RECORD_AUDIO
            )
            // Missing any one of the three permissions posts the same CallFailMicPermission.
            if (!PermissionChecker().checkSelfPermissions(requiredPermissions)) {
                isAllowed = false
                postSideEffect(DialingSideEffect.CallFailMicPermission)
            }

            if (!isAllowed) return@intent
            // 오류가 없다면 콜 준비 API 호출하기
            _isTryingCreateCallHistory.value = true

            // The state stays Loading while the server prepares the call.
            reduce { DialingState(UiStatus.Loading, aiChatbotCallHistoryStep2) }
            launch {
                // The caller's calling token is stored before the request; myEmail gives an empty
                // string when no account is known.
                storeCallingTokenAsync(myEmail())
                val createCallResult = callHistoryRepository
                    .createAiChatbotCallHistory(calleeEmail, myEmail(), "aicall", CallHistoryUtil.convertDeviceToPreparePushReceiver())

                when (createCallResult) {
                    is ApiResponse.Success -> {
                        Log.d(tag, "create ai-chatbot call history success $createCallResult)")

                        // Unlike the user call, this path does not set
                        // CallManager.currentCallHistory; it only sets the AI flag and opens on
                        // the speaker.
                        CallManager.isAiChatbot = true
                        intent {
                            reduce { DialingState(UiStatus.Success, aiChatbotCallHistoryStep3) }

                            transitEvent(CallIntentEvent(AudioState.SPEAKER))
                        }
                    }

                    is ApiResponse.Error -> {
                        Log.w(tag, "ai-chat bot callhistory prepare " + "fail ${createCallResult.e}")
                        var failSideEffect: DialingSideEffect = DialingSideEffect.CallSendFail
                        // These checks look at the text of apiError and run in order, so the first
                        // marker that matches wins; with no match the result stays CallSendFail.
                        if (createCallResult.e.apiError?.toString()?.contains("mailringx.mobile-r-p") == true) {
                            failSideEffect = DialingSideEffect.CallFailMobileRP
                        } else if (createCallResult.e.apiError?.toString()?.contains(
                                "mailringphone.starter-plan"
                            ) == true
                        ) {
                            failSideEffect = DialingSideEffect.CallFailForStarter
                        }
                        intent {
                            postSideEffect(failSideEffect)
                            reduce { DialingState(UiStatus.Idle, DialingEvent.Idle) }
                        }
                    }

                    else  -> {}
                }
            }
        }
    }

    /**
     * Prepares a 1:1 or group audio call. A non-null groupOfferOrgId makes it a group offer:
     * success also sets _isOfferSuccess, and failure only clears it, with no side effect.
     */
    fun createCallHistory(calleeEmail: String, groupOfferOrgId: Long? = null) {
        Log.e("echo", "+createCallHistory-groupOfferOrgId ::: $groupOfferOrgId")
        intent {
            // As in the chatbot path, every check runs and each failed one posts its own side
            // effect.
            var isAllowed = true

            // 일반 전화 통화 중인지 확인
            if (telecomManager.checkCallState(MailringXApplication.getInstance()) != TelephonyManager.CALL_STATE_IDLE) {
                Log.e(tag, "Normal call state is not zero, ${telecomManager.toString()}")
                isAllowed = false
                postSideEffect(DialingSideEffect.CallFailNormalCallState)
            }

            // 대화 대상자가 본인인지 확인
            val loggedInAccounts = accountsDataStore.fetchAllLoginAccounts().first()
            loggedInAccounts.forEach { loggedInAccount ->
                if (calleeEmail == loggedInAccount.email) {
                    Log.d(tag, "Call Fail by Logged in Account! $calleeEmail")
                    isAllowed = false
                    postSideEffect(DialingSideEffect.CallFailTargetIsLoggedInAccount)
                }
            }

            // 권한 확인
            val requiredPermissions = listOf(
                CALL_PHONE, READ_PHONE_STATE, RECORD_AUDIO
            )
            // Any of the three permissions missing yields CallFailMicPermission.
            if (!PermissionChecker().checkSelfPermissions(requiredPermissions)) {
                isAllowed = false
                postSideEffect(DialingSideEffect.CallFailMicPermission)
            }

            Log.i("echo", "_isTryingCreateCallHistory set to true")

            // Nothing has changed state yet when a check fails, so the screen keeps its previous
            // state.
            if (!isAllowed) return@intent

            // 오류가 없다면 콜 준비 API 호출하기
            _isTryingCreateCallHistory.value = true

            // The state stays Loading until the server answers.
            reduce { DialingState(UiStatus.Loading, callHistoryStep2) }
            launch {
                storeCallingTokenAsync(myEmail())
                // The request carries the media type "audiocall", the push-receiver device value
                // and the optional group id.
                val createCallResult = callHistoryRepository
                    .createCallHistory(calleeEmail, myEmail(), "audiocall", CallHistoryUtil.convertDeviceToPreparePushReceiver(), null, groupOfferOrgId)

                when (createCallResult) {
                    is ApiResponse.Success -> {
                        Log.d(tag, "create user call history success $createCallResult)")
                        val callHistoryResponse: CallHistoryResponse = createCallResult.data
                        // Stores the server history on CallManager so updateCallHistory and the
                        // call use the same history id.
                        CallManager.currentCallHistory = callHistoryResponse

                        intent {
                            reduce { DialingState(UiStatus.Success, callHistoryStep3) }

                            if (groupOfferOrgId != null) {
                                Log.i("echo", "_isOfferSuccess set to true callHistoryResponse ::: $callHistoryResponse")
                                _isOfferSuccess.value = true
                            }

                            // The second part of this condition is covered by the first, so only
                            // _isFirstAccess decides: when true the call opens on the earpiece and
                            // the flag is cleared; when false it opens on the speaker.
                            if (_isFirstAccess.value || (groupOfferOrgId != null && _isFirstAccess.value)) {
                                transitEvent(CallIntentEvent(AudioState.EARPIECE))
                                _isFirstAccess.value = false
                            } else if (!_isFirstAccess.value) {
                                transitEvent(CallIntentEvent(AudioState.SPEAKER))
                            }
                        }
                    }

                    is ApiResponse.Error -> {
                        // A failed group offer posts no side effect and leaves the state at
                        // Loading.
                        if (groupOfferOrgId != null) {
                            Log.i("echo", "_isOfferSuccess set to false callHistoryResponse ::: $createCallResult")
                            _isOfferSuccess.value = false
                            Log.e(tag, "user call history prepare fail ${createCallResult.e}")
                        } else {
                            Log.e(tag, "user call history prepare fail ${createCallResult.e}")
                            var failSideEffect: DialingSideEffect = DialingSideEffect.CallSendFail
                            // Here the whole error's toString is matched, not only apiError as in
                            // the chatbot path; the checks run in order and fall back to
                            // CallSendFail.
                            if (createCallResult.e.toString().contains("mailringx.mobile-r-p")) {
                                failSideEffect = DialingSideEffect.CallFailMobileRP
                            } else if (createCallResult.e.toString()
                                    .contains("mailringphone.starter-plan")
                            ) {
                                failSideEffect = DialingSideEffect.CallFailForStarter
                            } else if (createCallResult.e.toString()
                                    .contains("mailringphone.mobile")
                            ) {
                                failSideEffect = DialingSideEffect.CallFailIsNotMailringPhone
                            }
                            intent {
                                postSideEffect(failSideEffect)
                                reduce { DialingState(UiStatus.Idle, DialingEvent.Idle) }
                            }
                        }
                    }

                    else  -> {}
                }
            }
        }
    }

    /**
     * Prepares a video call with the media type "videocall" and also requires CAMERA. It leaves
     * _isFirstAccess alone, and CallManager.currentCallHistory is set later in transitVideoEvent.
     */
    fun createVideoCallHistory(calleeEmail: String, groupOfferOrgId: Long? = null, localRenderer: SurfaceViewRenderer, remoteRenderer: SurfaceViewRenderer) {
        Log.e("echo", "+createCallHistory-groupOfferOrgId ::: $groupOfferOrgId")
        intent {
            var isAllowed = true

            if (telecomManager.checkCallState(MailringXApplication.getInstance()) != TelephonyManager.CALL_STATE_IDLE) {
                Log.e(tag, "Normal call state is not zero, ${telecomManager.toString()}")
                isAllowed = false
                postSideEffect(DialingSideEffect.CallFailNormalCallState)
            }

            // Same exact-email check against every logged-in account as in the audio path.
            val loggedInAccounts = accountsDataStore.fetchAllLoginAccounts().first()
            loggedInAccounts.forEach { loggedInAccount ->
                if (calleeEmail == loggedInAccount.email) {
                    Log.d(tag, "Call Fail by Logged in Account! $calleeEmail")
                    isAllowed = false
                    postSideEffect(DialingSideEffect.CallFailTargetIsLoggedInAccount)
                }
            }

            val requiredPermissions = listOf(
                CALL_PHONE, READ_PHONE_STATE, RECORD_AUDIO, CAMERA
            )
            // A missing CAMERA permission still reports CallFailMicPermission.
            if (!PermissionChecker().checkSelfPermissions(requiredPermissions)) {
                isAllowed = false
                postSideEffect(DialingSideEffect.CallFailMicPermission)
            }

            Log.i("echo", "_isTryingCreateCallHistory set to true")

            // A failed check returns before any state change, as in the audio path.
            if (!isAllowed) return@intent

            _isTryingCreateCallHistory.value = true

            reduce { DialingState(UiStatus.Loading, videoCallHistoryStep2) }
            launch {
                storeCallingTokenAsync(myEmail())
                val createCallResult = callHistoryRepository
                    .createCallHistory(calleeEmail, myEmail(), "videocall", CallHistoryUtil.convertDeviceToPreparePushReceiver(), null, groupOfferOrgId)

                when (createCallResult) {
                    is ApiResponse.Success -> {
                        Log.d(tag, "create user call history success $createCallResult)")
                        val callHistoryResponse: CallHistoryResponse = createCallResult.data

                        // For a group offer, success is flagged before the video offer starts.
                        if (groupOfferOrgId != null) {
                            Log.i("echo", "_isOfferSuccess set to true callHistoryResponse ::: $callHistoryResponse")
                            _isOfferSuccess.value = true
                        }

                        intent {
                            reduce { DialingState(UiStatus.Success, videoCallHistoryStep3) }

                            // The server's history and both renderers go to the offer, which draws
                            // the local and remote video into those views.
                            transitVideoEvent(VideoCallIntentEvent(callHistoryResponse, localRenderer, remoteRenderer))
                        }
                    }

                    is ApiResponse.Error -> {
                        // Same as audio: a failed group offer only clears _isOfferSuccess.
                        if (groupOfferOrgId != null) {
                            Log.i("echo", "_isOfferSuccess set to false callHistoryResponse ::: $createCallResult")
                            _isOfferSuccess.value = false
                        } else {
                            Log.e(tag, "user call history prepare fail ${createCallResult.e}")
                            var failSideEffect: DialingSideEffect = DialingSideEffect.CallSendFail
                            // The error markers are matched in the same order as the audio path
                            // and fall back to CallSendFail.
                            if (createCallResult.e.toString().contains("mailringx.mobile-r-p")) {
                                failSideEffect = DialingSideEffect.CallFailMobileRP
                            } else if (createCallResult.e.toString().contains("mailringphone.starter-plan")) {
                                failSideEffect = DialingSideEffect.CallFailForStarter
                            } else if (createCallResult.e.toString().contains("mailringphone.mobile")) {
                                failSideEffect = DialingSideEffect.CallFailIsNotMailringPhone
                            }
                            intent {
                                postSideEffect(failSideEffect)
                                reduce { DialingState(UiStatus.Idle, DialingEvent.Idle) }
                            }
                        }
                    }

                    else  -> {}
                }
            }
        }
    }

    /**
     * Asks CallManager to end the call whenever the view model is cleared; unlike endCall, this
     * does not reset _isFirstAccess.
     */
    override fun onCleared() {
        super.onCleared()
        Log.d("echo", "CallViewModel is being cleared try endCall")
        CallManager.endCall()
    }

    fun setIsAcceptIncomingCall(isAccept: Boolean) {
        _isAcceptIncomingCall.value = isAccept
    }

    fun setIsFirstAccess(isFirst: Boolean) {
        _isFirstAccess.value = isFirst
    }

    fun setIsOffered(isOffered: Boolean) {
        _isOffered.value = isOffered
    }

    /**
     * Starts recognition on CallManager, registers the listener for recognized messages and loads
     * the saved translation language in the background.
     */
    fun startSpeechRecognition() {
        CallManager.startSpeechRecognition()
        CallManager.setSttListener(object : STTMessageListener {
            override fun onMessage(message: SttResultMsg) {
                Log.d("STT", "CallViewModel:onMessage: $message")
                // A message in another language is appended only after its translation returns, so
                // it can land after messages that arrived later; a message in the user's language
                // is appended at once.
                if (_myTranslationLang.value != message.language) {
                    ioScopeCoroutine.launch {
                        translateSttMessage(message)
                    }
                } else {
                    _sttMessageList.update { current ->
                        current.toMutableList().apply {
                            add(message)
                        }
                    }
                }
            }

            // The user's own recognized speech is appended without translation.
            override fun onMyMessage(message: SttResultMsg) {
                Log.d("STT", "CallViewModel:onMyMessage: $message")
                _sttMessageList.update { current ->
                    current.toMutableList().apply {
                        add(message)
                    }
                }
            }
        })

        ioScopeCoroutine.launch {
            // A null setting keeps the current language; the read is asynchronous, so messages
            // that arrive before it finishes are compared against the previous value.
            settingDataStore.fetchTransLang().first()?.let { _myTranslationLang.value = it }
        }
    }

    /**
     * The argument is the route the user tapped. Example: SPEAKER while the route is speaker
     * switches to the earpiece; BLUETOOTH while not on Bluetooth switches to Bluetooth; EARPIECE
     * while on Bluetooth or earpiece switches to the speaker. Other cases leave the route
     * unchanged.
     */
    fun switchAudioDevice(audioState: AudioState) {
        Log.d(tag, "switchAudioDevice clicked state: $audioState, currentState: ${CallManager.currentAudioRoute.value.name}")
        when (audioState) {
            AudioState.EARPIECE -> {
                if(CallManager.currentAudioRoute.value == AudioState.BLUETOOTH) {
                    CallManager.setCurrentAudioRoute(CallAudioState.ROUTE_SPEAKER)
                } else if(CallManager.currentAudioRoute.value == AudioState.EARPIECE){
                    CallManager.setCurrentAudioRoute(CallAudioState.ROUTE_SPEAKER)
                }
            }
            AudioState.SPEAKER -> {
                if(CallManager.currentAudioRoute.value == AudioState.SPEAKER ) {
                    CallManager.setCurrentAudioRoute(CallAudioState.ROUTE_EARPIECE)
                }
            }
            AudioState.BLUETOOTH -> {
                if(CallManager.currentAudioRoute.value != AudioState.BLUETOOTH) {
                    CallManager.setCurrentAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
                }
            }
            else -> {}
        }
    }

    /**
     * The current account wins over the active account; the result is an empty string when neither
     * is known.
     */
    private fun myEmail() = (_currentAccount.value ?: _activeAccount.value)?.email ?: ""

    /**
     * Offers the prepared audio call from the current account to the dialed user. The offer starts
     * on Bluetooth when a device is connected, else on the earpiece; the event moves it to the
     * speaker.
     */
    private fun transitEvent(event: CallIntentEvent) {
        // Returns without offering when there is no dialing info or it has no email.
        val calleeEmail = _currentDialingInfo.value?.email ?: return
        CallManager.audioOfferCall(myEmail(), calleeEmail)
        // Only the SPEAKER event sets a route here; an EARPIECE event just offers the call.
        if (event.audioState == AudioState.SPEAKER) CallManager.setCurrentAudioRoute(CallAudioState.ROUTE_SPEAKER)
    }

    private fun transitVideoEvent(event: VideoCallIntentEvent) {
        // Sets the current history so updateCallHistory can later find it; the callee comes from
        // the history, not from the dialing info.
        CallManager.currentCallHistory = event.callHistory
        CallManager.videoOfferCall(myEmail(), event.callHistory.calleeEmail, event.localRenderer, event.remoteRenderer)
    }

    /** The other side's message in the user's translation language is appended; a failed translation only logs. */
    private suspend fun translateSttMessage(message: SttResultMsg) {
        // Translates from the message's language into the user's language; on success the
        // message's text is replaced in place before it is appended.
        when (val res = callHistoryRepository.messageTranslation(message.language, _myTranslationLang.value, message.message)) {
            is ApiResponse.Success -> {
                message.message = res.data.translatedText
                _sttMessageList.update { it + message }
            }
            is ApiResponse.Error -> Log.e(tag, "translateSttMessage fail ${res.e}")
        }
    }
}

/** The audio route a prepared 1:1 call starts on. */
data class CallIntentEvent(val audioState: AudioState)

/** A prepared video call: its history and the views its local and remote video draw into. */
data class VideoCallIntentEvent(
    val callHistory: CallHistoryResponse,
    val localRenderer: SurfaceViewRenderer,
    val remoteRenderer: SurfaceViewRenderer,
)
