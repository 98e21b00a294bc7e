package com.zenvavo.android.presentation.message.viewmodel

import ca.f_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

suspend fun MessageViewModel.resetContainerState(
    intent: f_2<MessageState, MessageSideEffect>
) {
    // Built from Success and Idle only; nothing from the previous state is read.
    intent.c {
        MessageState(UiStatus.Success, MessageEvent.Idle)
    }
}
