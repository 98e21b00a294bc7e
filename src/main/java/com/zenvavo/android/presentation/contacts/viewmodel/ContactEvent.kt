/*
 * Defines the closed set of outcomes a contacts view model stores in ContactState.event, so a when
 * over them can be exhaustive.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.data.persistence.entity.ChatRoom

sealed interface ContactEvent {
    /**
     * Carries no outcome; it is a neutral value for the event field when nothing has happened.
     */
    data object Idle : ContactEvent
    data object GetContactInfo : ContactEvent
    data object EditContactInfo : ContactEvent
    data object DeleteContactCheck : ContactEvent
    data object BlockContactCheck : ContactEvent
    /**
     * This is the only variant with a payload: the ChatRoom that the success case hands over.
     */
    data class CreateChatRoom(val chatRoom: ChatRoom) : ContactEvent
    /**
     * Separate failure variants let a blocked user and a nonexistent user be told apart from other
     * failures.
     */
    data object FailCreateChatRoomWithBlockedUser : ContactEvent
    data object FailCreateChatRoomWithNotExistsUser : ContactEvent
    data object FailCreateChatRoom : ContactEvent
    data object BookmarkChanged : ContactEvent
    data object CreateGroupContact : ContactEvent

    data object SuccessCreateContact : ContactEvent

    data object CreateFailedContact : ContactEvent

    data object SuccessSaveMyInfo : ContactEvent
}
