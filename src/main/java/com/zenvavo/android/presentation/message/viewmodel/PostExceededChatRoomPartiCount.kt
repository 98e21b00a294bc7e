/*
 * Posts the ExceededChatRoomPartiCount side effect through the given Orbit intent, changing no
 * state.
 */
package com.zenvavo.android.presentation.message.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

suspend fun MessageViewModel.postExceededChatRoomPartiCount(
    intent: Syntax<MessageState, MessageSideEffect>
) {
    intent.postSideEffect(MessageSideEffect.ExceededChatRoomPartiCount)
}
