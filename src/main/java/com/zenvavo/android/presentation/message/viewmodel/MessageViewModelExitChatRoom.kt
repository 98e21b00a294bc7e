package com.zenvavo.android.presentation.message.viewmodel

import ca.f_2

internal suspend fun f_2<MessageState, MessageSideEffect>.exitChatRoomSideEffect() {
    // Only emits the side effect; no state is changed here.
    b(MessageSideEffect.ExitChatRoom)
}
