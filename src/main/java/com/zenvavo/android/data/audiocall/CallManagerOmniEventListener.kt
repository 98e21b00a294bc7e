/*
 * Each SDK callback is decided from CallManager's shared flags (callState, isAbnormal, isFakeCall,
 * isAiChatbot) and answered by calling back into CallManager, its telecom connection, the STT
 * manager or the common and group listeners. RINGBACK starts the ringback tone, the call service
 * and the outgoing connection. CONNECTED stops that tone, moves callState to a CONNECTED_* value
 * and stamps connectedAt. LEAVE, CANCEL and onClose end the call. isAbnormal is set on connect and
 * cleared on a normal leave or kick-out, which lets onClose tell an unexpected drop from an
 * ordinary one. MESSAGE events carry JSON SYSTEM messages for STT permission, speech text and
 * recording state.
 */
package com.zenvavo.android.data.audiocall

import android.util.Log

import com.zenvavo.android.data.service.player.OfferCallConnectSoundPlayer
import com.google.gson.Gson

import io.bridenex.sdk.OmniEventListener
import io.bridenex.sdk.types.EventConnected
import io.bridenex.sdk.types.EventKickOut
import io.bridenex.sdk.types.EventLeave
import io.bridenex.sdk.types.EventMessage
import io.bridenex.sdk.types.EventMute
import io.bridenex.sdk.types.EventUnmute
import io.bridenex.sdk.types.EventVadReport
import io.bridenex.sdk.types.OmniEvent
import io.bridenex.sdk.types.PublicTypes.MESSAGE_ACTION
import io.bridenex.sdk.types.PublicTypes.RESPONSE_CODE

import java.util.Date

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Routes Bridenex SDK callbacks into the shared CallManager state. Most handlers check callState
 * first, so one event can mean different things for a caller, a callee or a group call.
 */
class CallManagerOmniEventListener : OmniEventListener {

    /**
     * Recovery is tried only while isAbnormal is still set and the call is in a connected
     * one-to-one state. Every other close goes straight to endCall, including group calls and
     * calls that are still ringing or offered.
     */
    override fun onClose() {
        Log.i(
            "CallManager",
            "+++++OnClose - state: ${CallManager.callState}, startedEndCall: ${CallManager.startedEndCall}, isCallCanceled: ${CallManager.isCallCanceled}"
        )

        // 통화 연결 중 비정상적으로 OnClose 이벤트가 왔을 때는 통화 복구를 시도한다.
        if (CallManager.isAbnormal && (
                    CallManager.callState == CallState.CONNECTED_OFFERED || CallManager.callState == CallState.CONNECTED_ANSWERED
                    )
        ) {
            Log.e("echo", "try recovery call !!!")
            // Runs on CallManager's IO scope, so onClose returns without waiting for the recovery
            // attempt.
            CallManager.ioScopeCoroutine.launch {
                recoverOrEndCall()
            }
        } else {
            CallManager.endCall()
        }
    }

    /**
     * Each branch casts message to the event class that matches eventName, so the SDK must pass
     * that type for that event.
     */
    override fun onEvent(eventName: OmniEvent, message: Any) {

        if (eventName != OmniEvent.VAD_REPORT_EVENT) {
            Log.d("CallManager", "OmniEvent: $message")
        }

        when (eventName) {
            OmniEvent.CONNECTED_EVENT -> { // 연결되었을 때
                // The ringback tone is stopped for every state before callState is checked, group
                // calls included.
                OfferCallConnectSoundPlayer.stopPlaying()
                // Only the group-call branch uses the event's contents; the one-to-one branches
                // treat it purely as a signal.
                val connectedEvent = message as EventConnected
                // 현재 통화 상태에 따라 처리
                when (CallManager.callState) {
                    // In any state other than OFFERED, RINGING or JOINED_GROUP_CALL the event only
                    // stops the tone. For example, a repeated CONNECTED after the state has
                    // reached CONNECTED_OFFERED changes nothing.
                    CallState.OFFERED -> { // 발신자인 경우
                        // 앱 종료시 예외처리를 위해 비정상 종료 플래그 설정
                        CallManager.isAbnormal = true
                        CallManager.updateCallState(CallState.CONNECTED_OFFERED)

                        CallManager.commonListener?.callConnected()

                        // 발신자 : 부재중상태 타이머 중단
                        CallManager.stopRingingTimer()

                        // 발신자 : 통화 시간 체크
                        CallManager.connectedAt = Date()

                        // 발신자 : 발신DB업데이트
                        CallManager.updateCallHistoryOnlyRoom(CallStatus.CONNECTED, null)
                        // Unlike the callee branch, the caller sends its STT permission here
                        // without any fake-call or chatbot check.
                        CallManager.sttManager?.sendMySttPermission()
                    }
                    CallState.RINGING -> { // 수신자인 경우
                        // 수신자 : 연결 처리
                        val xPhoneConnection =
                            CallManager.telecomManager.xPhoneConnection
                        // The telecom connection is answered only if one exists; without it the
                        // state change and listener call below still happen.
                        if (xPhoneConnection != null) {
                            Log.i("CONNECTION", "run connection onAnswer!")
                            xPhoneConnection.onAnswer()
                        }

                        // 예외처리(앱 종료)를 위해 비정상 종료 플래그 설정
                        CallManager.isAbnormal = true

                        // 통화 시작 시간 체크, 통화 연결 알림, 통화 성사 DB 업데이트
                        // AI 챗봇과 팝업 콜은 DB 업데이트 안되게 처리
                        CallManager.updateCallState(CallState.CONNECTED_ANSWERED)

                        CallManager.commonListener?.callConnected()

                        CallManager.connectedAt = Date()

                        // Fake and chatbot calls still reach CONNECTED_ANSWERED and get
                        // connectedAt, but they also skip sending the STT permission.
                        if (!CallManager.isFakeCall && !CallManager.isAiChatbot) {
                            CallManager.updateCallHistoryWithRoom(CallStatus.CONNECTED, null)
                            CallManager.sttManager?.sendMySttPermission()
                        }
                    }
                    // A group call only sets isAbnormal and passes the SDK event to the group
                    // listener; callState stays JOINED_GROUP_CALL.
                    CallState.JOINED_GROUP_CALL -> {
                        CallManager.isAbnormal = true
                        CallManager.groupCallListener?.groupCallConnected(connectedEvent)
                    }
                    else -> {}
                }
            }
            OmniEvent.RINGBACK_EVENT -> {
                // RINGBACK does not look at callState; the branch is chosen by isFakeCall alone.
                if (!CallManager.isFakeCall) {
                    CallManager.commonListener?.callSuccess()
                    // 발신음 처리
                    if (CallManager.isAiChatbot) {
                        OfferCallConnectSoundPlayer.stopPlaying()
                        CallManager.startSpeechRecognition()
                    } else {
                        // 발신자 : 부재중상태 타이머 중단
                        CallManager.stopRingingTimer()
                        // 발신자 : 발신음 재생
                        OfferCallConnectSoundPlayer.startPlaying()
                    }

                    // 통화 서비스 시작
                    CallManager.startOnCallService()

                    // 발신 연결 생성
                    CallManager.createOutgoingConnection()
                } else {
                    // For a fake call, ringback counts as the answer: the connection is answered,
                    // the state jumps to CONNECTED_ANSWERED and connectedAt is stamped. These are
                    // the callee steps of CONNECTED_EVENT, but isAbnormal is not set and no
                    // history is written.
                    val xPhoneConnection = CallManager.telecomManager.xPhoneConnection
                    if (xPhoneConnection != null) {
                        Log.i("CONNECTION", "run connection onAnswer from call me!!!")
                        xPhoneConnection.onAnswer()
                    }
                    CallManager.updateCallState(CallState.CONNECTED_ANSWERED)
                    CallManager.commonListener?.callConnected()
                    CallManager.connectedAt = Date()
                }
            }
            OmniEvent.LEAVE_EVENT -> { // 통화가 끝났을 때
                val leaveEvent = message as EventLeave
                // 그룹 콜
                if (CallManager.callState == CallState.JOINED_GROUP_CALL) {
                    // In a group call a leave means one participant went away, so only the
                    // listener hears it and the call continues. For a one-to-one call every leave
                    // ends the call after the flags below are set.
                    CallManager.groupCallListener?.leave(leaveEvent)
                    Log.i("CallManager", "참가자가 나갔습니다 : $leaveEvent")
                    return
                }
                // 1-1. 발신자 - 통화 중 상대방이 나가거나 오프라인인 경우
                if ((CallManager.callState == CallState.OFFERED) and (leaveEvent.responseCode == RESPONSE_CODE.UNWANTED)) {
                    // These are independent checks on (callState, responseCode) pairs. A pair not
                    // listed, such as any leave while CONNECTED_*, sets no flag and only ends the
                    // call. Example: OFFERED with BUSY_HERE sets isBusyAnswer and nothing else.
                    CallManager.isEndCallByOther = true
                }
                if ((CallManager.callState == CallState.OFFERED) and (leaveEvent.responseCode == RESPONSE_CODE.BUSY_HERE)) {
                    CallManager.isBusyAnswer = true
                }
                // 1-2. 수신자 - 발신자가 전화 끊기는 경우
                if ((CallManager.callState == CallState.RINGING) and (leaveEvent.responseCode == RESPONSE_CODE.REQUEST_TERMINATED)) {
                    Log.i("CallManager", "발신자가 전화를 포기했습니다.")
                    CallManager.isEndCallByOther = true
                }
                // 1-3. 수신자 - 무응답인 경우
                if ((CallManager.callState == CallState.RINGING) and (leaveEvent.responseCode == RESPONSE_CODE.TEMPORARILY_UNAVAILABLE)) {
                    Log.i("CallManager", "55초 이후, 통화가 종료되었습니다.")
                    CallManager.callFailureReason = CallFailureReasons.NO_ANSWER
                    CallManager.updateFailedReason(reason = CallFailureReasons.NO_ANSWER)
                }

                // Cleared before endCall so that an onClose arriving after this leave ends the
                // call instead of trying recovery.
                CallManager.isAbnormal = false
                CallManager.endCall()

            }
            OmniEvent.CANCEL_EVENT -> { // 발신자가 전화를 끊었을 때
                // The flag is set before endCall, so it is already true while endCall runs and
                // when onClose logs it.
                CallManager.isCallCanceled = true
                CallManager.endCall()
            }
            OmniEvent.MESSAGE_EVENT -> { // 전화 서비스에 필요한 stt json을 메시지로 주고받는다.
                Log.d("CallManager", "Recevied MESSAGE_EVENT, $message")
                val gson = Gson()
                val messageEvent = message as EventMessage
                // 메시지가 넘어오면 action send
                if (messageEvent.action == MESSAGE_ACTION.send) {
                    messageEvent.message?.toByteArray()?.let { messageBytes ->
                        try {
                            // 수신받은 message를 json object 형태로 변환
                            val jsonObject = JSONObject(String(messageBytes))
                            // getString throws JSONException when type or action is missing; the
                            // catch below just prints it, so such a message is dropped.
                            val type = jsonObject.getString("type")
                            val action = jsonObject.getString("action")
                            // Messages whose type is not SYSTEM are ignored without any log.
                            if(type == "SYSTEM") {
                                when(action) {
                                    "PERMISSION_NOTI" -> {
                                        // The same text is parsed a second time by Gson into a
                                        // typed message object.
                                        val permissionMsg =
                                            gson.fromJson(
                                                String(messageBytes),
                                                SttPermissionMsg::class.java
                                            )
                                        Log.d(
                                            "STT",
                                            "PERMISSION_NOTI -상대방 권한 : ${permissionMsg.allowed}"
                                        )
                                        // The permission is stored both in the observable state
                                        // and on the STT manager, and the STT manager part is
                                        // skipped when it is null.
                                        CallManager._othersSttIsAllowed.value = permissionMsg.allowed
                                        CallManager.sttManager?.othersSttIsAllowed =
                                            permissionMsg.allowed
                                    }
                                    "SPEECH_NOTI" -> {
                                        val sttMessage =
                                            gson.fromJson(
                                                String(messageBytes),
                                                SttResultMsg::class.java
                                            )
                                        Log.d("STT", "SPEECH_NOTI:상대방 말: $sttMessage")
                                        CallManager.sttMessageListener?.onMessage(sttMessage)
                                    }
                                    "STT_START_NOTI" -> {
                                        // 발신측에서 음성 녹음 시작
                                        Log.d("STT", "STT_START_NOTI")
                                        CallManager.sttManager?.startRecording()
                                    }
                                    "RECORDING_NOTI" -> {
                                        val event = gson.fromJson(
                                            String(messageBytes),
                                            RecordingEvent::class.java
                                        )
                                        Log.d("CallManager", "RECORDING_NOTI, $event")
                                        // Peers learn the recording state here, while the sender
                                        // updates its own listener directly in sendRecordingStart.
                                        CallManager.groupCallListener?.recordingState(event.recordingOn)
                                    }
                                    else -> {
                                        println("unknown stt message protocol")
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            val msg = "failed to decode stt json message, $e"
                            println(msg)
                        }
                    }
                }
            }
            OmniEvent.MUTE_EVENT -> {
                val muteEvent = message as EventMute
                // Mute, unmute, kick-out and VAD events reach the group listener only during a
                // group call and are ignored otherwise.
                if (CallManager.callState == CallState.JOINED_GROUP_CALL) {
                    CallManager.groupCallListener?.muted(muteEvent)
                }
            }
            OmniEvent.UNMUTE_EVENT -> {
                val unmuteEvent = message as EventUnmute
                if (CallManager.callState == CallState.JOINED_GROUP_CALL) {
                    CallManager.groupCallListener?.unmuted(unmuteEvent)
                }
            }
            OmniEvent.KICKOUT_EVENT -> {
                val kickOutEvent = message as EventKickOut
                if (CallManager.callState == CallState.JOINED_GROUP_CALL) {
                    // isAbnormal is cleared before the listener is told, just as on a normal
                    // leave.
                    CallManager.isAbnormal = false
                    CallManager.groupCallListener?.kickOut(kickOutEvent)
                }
            }
            OmniEvent.VAD_REPORT_EVENT -> {
                val vadReportEvent = message as EventVadReport
                if (CallManager.callState == CallState.JOINED_GROUP_CALL) {
                    CallManager.groupCallListener?.vadReport(vadReportEvent)
                }
            }
            else -> {
                // Any other SDK event is only printed.
                val msg = ">>>>>>>>>> 알려지지 않은 SDK 이벤트 : $message"
                println(msg)
            }
        }
    }
}
