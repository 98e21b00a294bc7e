package com.zenvavo.android.presentation.message.viewmodel

import ca.f_2

suspend fun MessageViewModel.postExceededChatRoomPartiCount(
    intent: f_2<MessageState, MessageSideEffect>
) {
    intent.b(MessageSideEffect.ExceededChatRoomPartiCount)
}
