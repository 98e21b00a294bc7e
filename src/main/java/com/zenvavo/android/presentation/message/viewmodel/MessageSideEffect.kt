/*
 * Sealed set of two singleton signals, kept separate from MessageEvent, so a when over them stays
 * exhaustive.
 */
package com.zenvavo.android.presentation.message.viewmodel

sealed class MessageSideEffect {
    data object ExceededChatRoomPartiCount: MessageSideEffect()

    data object ExitChatRoom: MessageSideEffect()
}
