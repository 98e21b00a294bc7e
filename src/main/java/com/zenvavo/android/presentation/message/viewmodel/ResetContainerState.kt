/*
 * Replaces the Orbit state with a new MessageState of Success status and Idle event instead of
 * copying the old state.
 */
package com.zenvavo.android.presentation.message.viewmodel

import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.presentation.common.ui.state.UiStatus

suspend fun MessageViewModel.resetContainerState(
    intent: Syntax<MessageState, MessageSideEffect>
) {
    intent.reduce {
        MessageState(UiStatus.Success, MessageEvent.Idle)
    }
}
