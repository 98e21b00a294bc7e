/*
 * Holds the state of one joined group call and keeps it in step with the server and the call SDK.
 * The screen sets the account and the active call first, because the participant, invitation,
 * kick-out and listener paths return early while either is null. handleBridenexEvent installs the
 * listener whose callbacks fill the participant rows, speaking map, room info and recording flag.
 * Background work runs in ioScopeCoroutine, which onCleared cancels after removing the listener.
 * Participant rows live in the Room repository under the signed-in user's email, and
 * getGroupCallParticipants starts the one collector that reads them back.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import android.util.Log
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.GroupCallListener
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.data.model.organization.request.WithdrawalGroupCallInvitationReq
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.data.persistence.repository.RoomGroupCallParticipantsRepository
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager
import com.zenvavo.android.domain.repository.organization.OrganizationRepository
import com.zenvavo.android.presentation.BaseViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.groupcall.viewmodel.getGroupCallParticipants as collectGroupCallParticipants
import com.zenvavo.android.presentation.utils.runningTimeToHHMM
import dagger.hilt.android.lifecycle.HiltViewModel
import io.bridenex.sdk.types.EventConnected
import io.bridenex.sdk.types.EventKickOut
import io.bridenex.sdk.types.EventLeave
import io.bridenex.sdk.types.EventMute
import io.bridenex.sdk.types.EventUnmute
import io.bridenex.sdk.types.EventVadReport
import io.bridenex.sdk.types.RoomInfoResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.container


/**
 * The joined group call: its participants (Room, fed by the signalling events CallManager hands to
 * the GroupCallListener set here), the speaking report, the room info with its recording count,
 * the running time, recording and kick-outs.
 */
@HiltViewModel
class GroupCallViewModel @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    internal val organizationRepository: OrganizationRepository,
    private val accountsDataStore: AccountsDataStore,
    private val telecomManager: XPhoneTelecomManager,
) : BaseViewModel<GroupCallState, GroupCallSideEffect>(ioDispatcher) {

    /**
     * Starts Idle with no call event; participateGroupCall, groupCallJoinRoom and the disconnect
     * and exit callbacks change it through intents.
     */
    override val container = container<GroupCallState, GroupCallSideEffect>(GroupCallState(UiStatus.Idle, GroupCallEvent.Idle))

    override val tag: String = "GroupCallViewModel"

    /**
     * The SupervisorJob keeps one failed launch from cancelling its siblings.
     * GroupCallExceptionHandler receives exceptions that a launch does not catch. The scope is
     * cancelled in onCleared, so nothing started here outlives the view model.
     */
    internal val ioScopeCoroutine = CoroutineScope(SupervisorJob() + Dispatchers.IO + GroupCallExceptionHandler(CoroutineExceptionHandler, this))

    /**
     * It is internal, so code in this module, not only this class, can write the list.
     */
    internal val _groupCallParticipantList = MutableStateFlow<List<GroupCallParticipant>>(emptyList())
    val groupCallParticipantList = _groupCallParticipantList.asStateFlow()

    /** The one collector of the joined call's participants: a call joined earlier must not overwrite the list. */
    private var groupCallParticipantsJob: Job? = null

    /**
     * The whole map is replaced by each VAD report, not merged, so a key missing from the latest
     * report is gone.
     */
    private val _vadReport = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val vadReport = _vadReport.asStateFlow()

    /**
     * Null until collectingGroupCallRoomInfo or a recording state change reads the room.
     */
    private val _activeGroupCallInfo = MutableStateFlow<RoomInfoResult?>(null)
    val activeGroupCallInfo = _activeGroupCallInfo.asStateFlow()

    /**
     * Empty until startTimerGroupCallRunningTime runs. Each call computes one value, and nothing
     * in this class refreshes it afterwards.
     */
    private val _groupCallRunningTimeText = MutableStateFlow("")
    val groupCallRunningTimeText = _groupCallRunningTimeText.asStateFlow()

    /**
     * In this class, only the recordingState callback writes it, after the room info has been read
     * again. The start and stop methods do not set it.
     */
    internal val _isRecording = MutableStateFlow(false)
    val isRecording = _isRecording.asStateFlow()

    /**
     * Set true only when a kick-out event names this device's own session; resetKickedOutState
     * clears it.
     */
    private val _showKickedOutDialog = MutableStateFlow(false)
    val showKickedOutDialog = _showKickedOutDialog.asStateFlow()

    private val _activeGroupCall = MutableStateFlow<GroupCallResponse?>(null)
    val activeGroupCall = _activeGroupCall.asStateFlow()

    /** Whether the microphone is on when the call is joined (the join option screen sets it). */
    private val _startMicOn = MutableStateFlow(true)
    val startMicOn = _startMicOn.asStateFlow()

    /**
     * The private setter means only setActiveAccount changes it. The methods that need it return
     * early while it is null.
     */
    var activeAccount: User? = null
        private set

    fun setActiveAccount(user: User) {
        activeAccount = user
    }

    fun setActiveGroupCall(groupCall: GroupCallResponse) {
        _activeGroupCall.value = groupCall
    }

    fun setStartMicOn(on: Boolean) {
        _startMicOn.value = on
    }

    /** Joining starts muted when the option screen turned the microphone off. */
    fun validateStartMicOption() {
        // Only the off case acts. When the option is on, the mute state is left as CallManager has
        // it rather than forced unmuted.
        if (!_startMicOn.value) CallManager.setAudioMute(true)
    }

    fun setAudioRoute(audioState: AudioState) = telecomManager.routeAudio(audioState)

    /** Registers with the server as a participant of the active call (the join option screen). */
    fun participateGroupCall() = intent(true) {
        // The loading state is reduced before the active call is checked. Registration then runs
        // only when a call has been set.
        reduce(ParticipateLoadingReducer)
        activeGroupCall.value?.let { participateGroupCallIntent(it, this) }
    }

    /**
     * Delegates to the extension of the same name, giving it this intent's syntax so it can reduce
     * state.
     */
    fun groupCallJoinRoom() = intent(true) { groupCallJoinRoom(this) }

    fun getGroupCallParticipants(email: String, roomSid: Long) {
        // Cancelling first keeps one collector at a time. For example, after joining call A and
        // then call B, A's collector stops before B's starts, so A's rows cannot overwrite B's
        // list.
        groupCallParticipantsJob?.cancel()
        groupCallParticipantsJob = ioScopeCoroutine.launch { collectGroupCallParticipants(email, roomSid) }
    }

    /** Everyone the call was opened to or invited into is stored, so join events find their row. */
    fun getGroupCallInvitedMemberList() {
        val user = activeAccount ?: return
        val groupCall = activeGroupCall.value ?: return
        ioScopeCoroutine.launch {
            // The server lookup needs both the organization id and the call id. On error the
            // stored rows are left as they are and only a log line is written.
            when (val res = organizationRepository.getGroupCallInvitedMemberList(groupCall.orgInfo.id, groupCall.id)) {
                is ApiResponse.Success -> res.data.forEach {
                    // Each invited member becomes a row under the signed-in user's email, tied to
                    // this call by roomSid (the call id) and roomId.
                    RoomGroupCallParticipantsRepository.updateOfInsertMember(
                        user.email,
                        GroupCallParticipant(email = it.targetEmail, alias = it.alias, profileUrl = it.profileUrl, roomSid = groupCall.id, roomId = groupCall.roomId)
                    )
                }
                is ApiResponse.Error -> Log.e(tag, "failed to getGroupCallInvitedMemberList, ${res.e.stackTraceToString()}")
            }
        }
    }

    fun collectingGroupCallRoomInfo() {
        val groupCall = activeGroupCall.value ?: return
        // This reads the room info once; the recordingState callback reads it again whenever
        // recording changes.
        ioScopeCoroutine.launch { _activeGroupCallInfo.value = CallManager.groupCallRoomInfo(groupCall.roomId) }
    }

    fun startTimerGroupCallRunningTime(createdAt: String) {
        // Computes a single text from the call's creation time.
        _groupCallRunningTimeText.value = runningTimeToHHMM(createdAt)
    }

    /**
     * Sends the request only; _isRecording changes when the recordingState callback reports back.
     */
    fun startRecording() = CallManager.sendRecordingStartMessage(true)

    fun stopRecording() = CallManager.sendRecordingStartMessage(false)

    /** The host takes a participant out of the call: an invitee's invitation is withdrawn, an attendee is also kicked from the room. */
    fun kickOutGroupCallParti(participant: GroupCallParticipant) {
        val user = activeAccount ?: return
        val groupCall = activeGroupCall.value ?: return
        ioScopeCoroutine.launch {
            // The withdrawal request carries a one-element list holding only this participant's
            // email.
            val res = organizationRepository.withdrawalGroupCallInvitation(
                groupCall.orgInfo.id, groupCall.id, WithdrawalGroupCallInvitationReq(listOf(participant.email))
            )
            // On failure nothing else happens: the participant is neither kicked nor removed
            // locally, so the local list still matches the server.
            if (res is ApiResponse.Error) {
                Log.e(tag, "failed to withdraw the group call invitation, ${res.e.stackTraceToString()}")
                return@launch
            }
            // Only an attending participant with a session is kicked from the room. An invitee who
            // never joined only loses the invitation.
            if (participant.isAttending) participant.session?.let { CallManager.sdk.kickOut(it) }
            // The local row is deleted last, after the server withdrawal has succeeded.
            RoomGroupCallParticipantsRepository.deletePartyMemberByEmail(user.email, groupCall.id, participant.email)
        }
    }

    fun resetKickedOutState() {
        _showKickedOutDialog.value = false
    }

    /** Hands the call's signalling events to the participant store and the screen. */
    fun handleBridenexEvent() {
        // Every callback returns quickly: its work is launched in ioScopeCoroutine, run through an
        // intent, or is a single flow write.
        CallManager.setGroupCallListener(object : GroupCallListener {
            // Connected, leave, mute and unmute events go through onCall, so they are dropped
            // while the account or call is unset.
            override fun groupCallConnected(event: EventConnected) = onCall { u, g -> saveGroupCallConnected(u, g, event) }
            override fun leave(event: EventLeave) = onCall { u, g -> handleLeaveEvent(u, g, event) }
            override fun muted(event: EventMute) = onCall { u, g -> handleMuteEvent(u, g, event) }
            override fun unmuted(event: EventUnmute) = onCall { u, g -> handleUnmuteEvent(u, g, event) }
            override fun kickOut(event: EventKickOut) {
                // Comparing with this device's session splits the cases: this user's own kick
                // shows the dialog, while anyone else's kick updates the participant store in the
                // background.
                if (event.session == CallManager.mySession) _showKickedOutDialog.value = true
                else ioScopeCoroutine.launch { kickOutParticipant(event) }
            }
            override fun vadReport(event: EventVadReport) {
                // The report is stored as it arrives; see _vadReport.
                _vadReport.value = event.report
            }
            override fun recordingState(recordingOn: Boolean) {
                // The room info is read again first, so the one-recording-per-room check sees the new count.
                ioScopeCoroutine.launch {
                    // Without an active call, the room info is not read and only the flag is set.
                    activeGroupCall.value?.let { _activeGroupCallInfo.value = CallManager.groupCallRoomInfo(it.roomId) }
                    _isRecording.value = recordingOn
                }
            }
            override fun disconnect() {
                // Disconnect and exit run as intents, so their handling can reduce the screen
                // state and post side effects.
                intent(true) { disconnectEvent() }
            }
            override fun exit() {
                intent(true) { exitEvent() }
            }
        })
    }

    /**
     * The account and call are read when the event arrives and passed to the block. If either is
     * null, the event is dropped without any log.
     */
    private fun onCall(block: suspend (User, GroupCallResponse) -> Unit) {
        val user = activeAccount ?: return
        val groupCall = activeGroupCall.value ?: return
        ioScopeCoroutine.launch { block(user, groupCall) }
    }

    override fun onCleared() {
        // The listener is removed before the scope is cancelled, so callbacks stop reaching this
        // view model once it is cleared.
        CallManager.removeGroupCallListener()
        ioScopeCoroutine.cancel()
        super.onCleared()
    }
}
