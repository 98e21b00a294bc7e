/*
 * Marks chat-room creation as in progress by copying the current state with its status set to
 * Loading and every other field kept.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal object CreateChatRoomLoadingReducer : (IntentContext<ContactState>) -> ContactState {
    override fun invoke(context: IntentContext<ContactState>): ContactState{
        return context.state.copy(
            uiStatus = UiStatus.Loading
        )
    }
}
