/*
 * Runs inside an Orbit intent through the Syntax it receives. It builds a chat-room request for
 * the first available target, seeds the target's name and picture into mutable holders and hands
 * them to FetchUserInfoTask before the room is created. On success it patches the target
 * participant's alias and picture, stores the room under myEmail and reduces to success. Server
 * errors map by error code to one of three failure reducers, and any exception thrown along the
 * way reduces to the unexpected-failure reducer instead of propagating.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.chatroom.request.ChatRoomCreateRequest
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Opens a one-to-one chat room with the org member, the contact or the user, in that order; the
 * target's name and picture come from them, else from the server (FetchUserInfoTask). The room is
 * stored for myEmail and handed to the screen through the CreateChatRoom event.
 */
internal suspend fun ContactViewModel.createChatRoomLaunch(
    orgMember: OrgMember?,
    contact: Contact?,
    userResponse: UserResponse?,
    intent: Syntax<ContactState, ContactSideEffect>,
    myEmail: String,
) {
    try {
        // The target email is an empty string when all three sources are null. Only an org member
        // supplies an orgId, so rooms for a contact or user carry a null orgId.
        val request = ChatRoomCreateRequest(
            orgMember?.targetEmail ?: contact?.targetEmail ?: userResponse?.email ?: "", orgMember?.orgId
        )
        // A mutable holder, so FetchUserInfoTask can replace the seeded value.
        val targetAlias = Ref.ObjectRef<String?>().apply { element = orgMember?.alias ?: contact?.alias ?: userResponse?.name }
        val targetProfileUrl = Ref.ObjectRef<String?>().apply {
            element = orgMember?.profileUrl ?: contact?.profileUrl ?: userResponse?.profileUrl
        }
        // Invoked before the room is requested, so whatever it leaves in the holders is what the
        // participant receives.
        FetchUserInfoTask(targetAlias, this, request, targetProfileUrl)()
        when (val response = messageRepository.createChatRoom(request)) {
            is ApiResponse.Success -> {
                val chatRoom = response.data.toChatRoom()
                // Only participants whose email equals the requested target are patched. A name
                // still null becomes "Unknown", while the picture can stay null.
                chatRoom.participants.filter { it.targetEmail == request.targetEmail }.forEach {
                    it.alias = targetAlias.element ?: "Unknown"
                    it.profileUrl = targetProfileUrl.element
                }
                // The room is stored before the success reduction, so the screen learns of it only
                // after it is saved.
                RoomChatRoomRepository.upsertChatRoomForAccount(myEmail, chatRoom)
                intent.reduce(CreateChatRoomSuccessReducer(chatRoom))
            }
            is ApiResponse.Error -> intent.reduce(
                when (response.e.apiError?.errorCode) {
                    // A null apiError or an unlisted code falls through to the generic failure
                    // reducer.
                    ErrorCode.BLOCKED_USER -> CreateChatRoomBlockedFailedReducer(response.e)
                    ErrorCode.INVALID_TARGET_EMAIL, ErrorCode.NOT_EXISTS_USER -> CreateChatRoomNotExistsFailedReducer(response.e)
                    else -> CreateChatRoomFailedReducer(response.e)
                }
            )
        }
    } catch (e: Exception) {
        // Covers exceptions from every step: building the request, fetching user info, converting
        // the room and storing it.
        intent.reduce(CreateChatRoomUnexpectedFailedReducer(e))
    }
}
