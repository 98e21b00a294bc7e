/*
 * Creates a 1:1 chat room, or invites people into a group room, from the participants selected in
 * the view model. Both launch blocks turn the selection into requests with toCreateRequest and
 * call the message repository. On success they run createChatRoomParticipants, which fills in each
 * participant's alias and profile picture concurrently, makes the room current and stores it
 * locally; only after that returns is the success state reduced. Error codes choose among distinct
 * MessageEvent values, and a thrown exception becomes a generic failure.
 */
package com.zenvavo.android.presentation.message.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.chatroom.request.ChatRoomCreateRequest
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.chatroom.request.GroupChatInvitationCreateRequest
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Runs one async job per participant in the caller's scope. Lookup order is org member when
 * targetOrgId is set, else saved contact, else the server by email; a participant with no alias
 * found gets "Unknown". Participants are changed in place before the room is published and
 * upserted for myEmail.
 */
suspend fun CoroutineScope.createChatRoomParticipants(chatRoom:ChatRoom, viewModel: MessageViewModel, myEmail:String){
    val deferredResults = chatRoom.participants.map { participant->
        async {
            //모임이든 일반 연락처든 이 곳에서 처리한다.
            //3 situation need to be considered
            //1. from group member
            //2. from contact
            //3. else
            var alias:String?=null
            var profileUrl:String?=null
            var found = false
            // found becomes true even when no member row comes back, so a participant with an org
            // id skips the contact lookup and can only fall through to the server.
            participant.targetOrgId?.let {
                val user = RoomOrgMemberRepository.findOrgMemberByOrgIdAndEmailForAccount(myEmail,it.toLong(),participant.targetEmail)
                Log.d("Message","createChatRoom:findOrgMember: ${user}")
                user?.let {
                    alias = it.alias
                    profileUrl = it.profileUrl
                }
                found = true
            }
            if(!found){
                val contact = RoomContactRepository.findContactByEmailForAccount(myEmail,participant.targetEmail)
                Log.d("Message","createChatRoom:findContact: ${contact}")
                contact?.let {
                    alias = it.alias
                    profileUrl = it.profileUrl
                }
            }
            // The test is on alias alone: a matched member or contact whose alias is null still
            // goes to the server.
            if(alias==null){
                //네트워크도 아니고 연락처도 아닌 새로운 사람, 그냥 화면에 표시하기 위한 정보를 서버에 물어 본다.
                Log.d("Message","createChatRoom:find target user info")
                // Any non-Success answer leaves alias null, so the name becomes "Unknown", while
                // profileUrl keeps whatever the earlier lookups set.
                when (val response = viewModel.accountRepository.getUserByEmail(participant.targetEmail)) {
                    is ApiResponse.Success -> {
                        val user = response.data
                        Log.d("Message","createChatRoom:find target user info success ${user}")
                        alias = user.name
                        profileUrl = user.profileUrl
                    }
                    else -> {}
                }
            }
            participant.alias = alias?:"Unknown"
            participant.profileUrl = profileUrl
            // awaitAll returns results in the order of the deferred list, so the rebuilt
            // participant list keeps the room's original order; the email key is dropped below.
            participant.targetEmail to participant
        }
    }
    // A room with no participants ends with an empty participant list and is still published and
    // stored.
    val results = if (deferredResults.isEmpty()) emptyList() else deferredResults.awaitAll()
    chatRoom.participants = results.map { it.second }
    // The current-room holder and the shared ChatScreenState id are set before the local upsert.
    viewModel._currentChatRoom.value = chatRoom
    MessageViewModel.ChatScreenState.currentChatRoomId = chatRoom.id
    Log.d("echo","upsertChatRoomForAccount, chatRoom: ${chatRoom}")
    RoomChatRoomRepository.upsertChatRoomForAccount(myEmail,chatRoom)
}

/** The participant request for a selected contact or organization member. */
internal fun ChatRoomPartiWrapper.toCreateRequest() = when (this) {
    is ChatRoomPartiWrapper.ContactWrapper -> ChatRoomCreateRequest(contact.targetEmail ?: "", null)
    is ChatRoomPartiWrapper.OrgMemberWrapper -> ChatRoomCreateRequest(orgMember.targetEmail, orgMember.orgId)
}

/**
 * Opens the 1:1 room with the one selected participant (the server answers an open room with the
 * same pair again); the room becomes current and is stored like a new group room.
 */
internal fun createChatRoomLaunch(
    viewModel: MessageViewModel,
    intent: Syntax<MessageState, MessageSideEffect>,
    myEmail: String,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Only the first selected entry is used. An empty selection makes first() throw
        // NoSuchElementException, which the catch turns into CreateChatRoomUnexpectedFailure with
        // a null exception, since it is not a CustomException.
        val request = viewModel._selectedContactListForInvite.value.first().toCreateRequest()
        when (val response = viewModel.messageRepository.createChatRoom(request)) {
            is ApiResponse.Success -> {
                val chatRoom = response.data.toChatRoom()
                // A new room is stored with lastOffset -1, whereas an invitation carries over the
                // current room's offset.
                chatRoom.lastOffset = -1
                createChatRoomParticipants(chatRoom, viewModel, myEmail)
                intent.reduce(CreateChatRoomSuccess)
            }
            is ApiResponse.Error -> when (response.e.apiError?.errorCode) {
                ErrorCode.BLOCKED_USER -> intent.reduce(CreateChatRoomBlockedFailure(response.e))
                ErrorCode.INVALID_TARGET_EMAIL -> intent.reduce(CreateChatRoomNotExistsFailure(response.e))
                else -> intent.reduce(CreateChatRoomFailure(response.e))
            }
        }
    } catch (e: Exception) {
        intent.reduce(CreateChatRoomUnexpectedFailure(e))
    }
}

/**
 * Invites the selected participants into the current group room. The answered room keeps the
 * local id and offset of the current one and is stored with the new participants.
 */
internal fun createChatRoomInvitationLaunch(
    currentChatRoom: ChatRoom,
    viewModel: MessageViewModel,
    intent: Syntax<MessageState, MessageSideEffect>,
    myEmail: String,
): suspend CoroutineScope.() -> Unit = {
    try {
        val request = GroupChatInvitationCreateRequest(viewModel._selectedContactListForInvite.value.map { it.toCreateRequest() })
        // Unlike room creation, the whole selection is sent, in order. Org members carry their
        // orgId and contacts a null one.
        when (val response = viewModel.messageRepository.createGroupChatInvitation(currentChatRoom.sid, request)) {
            is ApiResponse.Success -> {
                val chatRoom = response.data.toChatRoom().copy(id = currentChatRoom.id, lastOffset = currentChatRoom.lastOffset)
                createChatRoomParticipants(chatRoom, viewModel, myEmail)
                // Positional copy: the first two arguments fill the UiStatus and MessageEvent
                // parameters, matching the named uiStatus and event used by the reducer objects.
                intent.reduce { state.copy(UiStatus.Success, MessageEvent.CreateChatRoomInvitations) }
            }
            is ApiResponse.Error -> intent.reduce {
                // Only INVITEABLE_PARTI_NOT_EXISTS gets the all-participants event; any other
                // code, or none, gets the generic invitation failure.
                state.copy(
                    UiStatus.Failed(response.e, "chat room invitation failed."),
                    if (response.e.apiError?.errorCode == ErrorCode.INVITEABLE_PARTI_NOT_EXISTS) MessageEvent.FailCreateChatRoomInvitationWithAllPartiFail
                    else MessageEvent.FailCreateChatRoomInvitation
                )
            }
        }
    } catch (e: Exception) {
        // Thrown errors keep the invitation-specific event, unlike the create path, and a
        // non-CustomException is recorded as null.
        intent.reduce { state.copy(UiStatus.Failed(e as? CustomException, "Unexpected error occurred."), MessageEvent.FailCreateChatRoomInvitation) }
    }
}
