/*
 * Posts MessageSideEffect.ExitChatRoom from within an Orbit intent, changing no state.
 */
package com.zenvavo.android.presentation.message.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MessageState, MessageSideEffect>.exitChatRoomSideEffect() {
    postSideEffect(MessageSideEffect.ExitChatRoom)
}
