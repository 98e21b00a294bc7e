/*
 * Closed set of singleton outcomes for creating chat rooms and invitations; because the interface
 * is sealed and every case is a data object, a when over MessageEvent can be exhaustive without an
 * else branch.
 */
package com.zenvavo.android.presentation.message.viewmodel

sealed interface MessageEvent {
    data object Idle: MessageEvent

    data object FailCreateGroupChatRoom: MessageEvent

    data object FailCreateChatRoom: MessageEvent

    data object CreateChatRoom: MessageEvent

    data object FailCreateGroupChatRoomWithAllFailed: MessageEvent

    data object FailCreateChatRoomInvitationWithAllPartiFail: MessageEvent

    data object FailCreateChatRoomInvitation: MessageEvent

    data object FailCreateChatRoomWithBlockedUser: MessageEvent

    data object FailCreateChatRoomWithNotExistsUser: MessageEvent

    data object CreateChatRoomInvitations: MessageEvent
}
