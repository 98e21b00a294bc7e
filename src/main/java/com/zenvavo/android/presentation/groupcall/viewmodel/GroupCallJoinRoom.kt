/*
 * Joins the active group call's room and records this account and everyone the room already lists
 * as attending participants. It reads activeGroupCall and activeAccount from the view model and
 * writes rows keyed by the account email and the call id. It then schedules a delayed mic check
 * and reports success or failure to the screen through Orbit side effects.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.data.persistence.repository.RoomGroupCallParticipantsRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Join Room
suspend fun GroupCallViewModel.groupCallJoinRoom(intent: Syntax<GroupCallState, GroupCallSideEffect>) {
    // With no active call or no account, it returns without posting any side effect.
    val myGroupCall = activeGroupCall.value ?: return
    val activeAccount = activeAccount ?: return

    initPartiAttending(activeAccount.email, myGroupCall.id)

    try {
        // Only a session creation failure is logged and tolerated; a failure anywhere below leads
        // to the outer catch.
        try {
            CallManager.createSession(activeAccount.email, false)
        } catch (e: Exception) {
            Log.e(tag, "failed to create sesion on groupCallJoinRoom, ${e.stackTraceToString()}")
        }
        CallManager.joinGroupCall(activeAccount.email, myGroupCall.roomId)
        // id and the inactive flag are left to the entity's defaults
        val participant = GroupCallParticipant(
            email = activeAccount.email,
            alias = activeAccount.name,
            profileUrl = activeAccount.profileUrl,
            session = CallManager.mySession,
            isAttending = true,
            roomSid = myGroupCall.id,
            roomId = myGroupCall.roomId
        )
        // The local user's row takes whatever CallManager.mySession holds after the join.
        RoomGroupCallParticipantsRepository.updateOfInsertMember(activeAccount.email, participant)
        // Those the room lists are attending, with their sessions, so their leave, mute and kick-out events find them.
        CallManager.groupCallPartiList(myGroupCall.roomId).list.forEach {
            RoomGroupCallParticipantsRepository.updateOfInsertMember(
                activeAccount.email,
                GroupCallParticipant(email = it.userId, session = it.session, isMuted = it.audioMute, isAttending = true, roomSid = myGroupCall.id, roomId = myGroupCall.roomId)
            )
        }
        // This is launched and not awaited, so SuccessJoinRoom is posted right away and the mic
        // check runs about 2000 ms later.
        ioScopeCoroutine.launch {
            delay(2000L)
            validateStartMicOption()
        }
        intent.postSideEffect(GroupCallSideEffect.SuccessJoinRoom)
    } catch (e: Exception) {
        // Failure ends the call, and rows already written stay in place.
        CallManager.endCall()
        intent.postSideEffect(GroupCallSideEffect.FailureJoinRoom)
    }
}
