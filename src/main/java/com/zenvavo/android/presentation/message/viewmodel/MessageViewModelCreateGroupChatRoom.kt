package com.zenvavo.android.presentation.message.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.chatroom.request.ChatRoomCreateRequest
import com.zenvavo.android.data.model.chatroom.request.GroupChatRoomCreateRequest
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import kotlinx.coroutines.launch

/**
 * A coroutine job that creates a new group chat room from the selected invitees
 * and reduces the result into the state of the given intent.
 *
 *  * If successful:
 *   - the created room becomes the current chat room,
 *   - [createChatRoomParticipants] is launched on the IO scope,
 *   - [CreateChatRoomSuccess] updates state.
 *  * If failed:
 *    - If the error code is [ErrorCode.INVITEABLE_PARTI_NOT_EXISTS]:
 *    [UiStatus.Failed] and [MessageEvent.FailCreateGroupChatRoomWithAllFailed] are stored in the state.
 *    - If the error code is any other:
 *    [UiStatus.Failed] and [MessageEvent.FailCreateGroupChatRoom] are stored in the state.
 *  * If an exception occurs:
 *    - [UiStatus.Failed] is stored in the state.
 */
internal suspend fun MessageViewModel.createGroupChatRoomBody(
    title: String,
    intent: Syntax<MessageState, MessageSideEffect>,
    myEmail: String,
) {
    try {
        val requests = ArrayList<ChatRoomCreateRequest>()
        // Wrappers of any other kind are skipped, so they are never sent as invitees.
        for (wrapper in _selectedContactListForInvite.value) {
            when (wrapper) {
                is ChatRoomPartiWrapper.ContactWrapper -> {
                    // A contact without a target email is still sent, with an empty email and no
                    // org id.
                    requests.add(ChatRoomCreateRequest(wrapper.contact.targetEmail ?: "", null))
                }
                is ChatRoomPartiWrapper.OrgMemberWrapper -> {
                    requests.add(ChatRoomCreateRequest(wrapper.orgMember.targetEmail, wrapper.orgMember.orgId))
                }
                else -> Unit
            }
        }
        val response = messageRepository.createGroupChatRoom(GroupChatRoomCreateRequest(title, requests))

        // Any other response kind leaves the state unchanged.
        when (response) {
            is ApiResponse.Success -> {
                Log.d(tag, "create group chat room success, ${response.data}")

                val chatRoom = response.data.toChatRoom()
                // Set before the room is published and handed to launchRoomSetup, so both see this
                // offset.
                chatRoom.lastOffset = -1

                _currentChatRoom.value = chatRoom
                MessageViewModel.ChatScreenState.currentChatRoomId = chatRoom.id

                // Setup runs on the IO scope and is not awaited, so the state update below does
                // not wait for it.
                ioScopeCoroutine.launch {
                    createChatRoomParticipants(chatRoom, this@createGroupChatRoomBody, myEmail)
                }

                intent.reduce(CreateChatRoomSuccess)
            }
            is ApiResponse.Error -> {
                Log.d(tag, "create group chat room failed! e.apiError?.errorCode: ${response.e.apiError?.errorCode}")
                // A missing apiError also lands in the generic failure branch.
                when (response.e.apiError?.errorCode) {
                    ErrorCode.INVITEABLE_PARTI_NOT_EXISTS -> {
                        intent.reduce { state.copy(UiStatus.Failed(response.e, "group chat room create failed."), MessageEvent.FailCreateGroupChatRoomWithAllFailed) }
                    }
                    else -> {
                        intent.reduce {
                            state.copy(
                                UiStatus.Failed(response.e, "group chat room create failed."),
                                MessageEvent.FailCreateGroupChatRoom
                            )
                        }
                    }
                }
            }
            else -> Unit
        }
    } catch (e: Exception) {
        Log.e(tag, "단체 메세지방 생성 예외 발생: ${e.message}")
        intent.reduce {
            // Exceptions that are not CustomException are stored with a null error.
            state.copy(UiStatus.Failed(e as? CustomException, "Unexpected error occurred."))
        }
    }
}
