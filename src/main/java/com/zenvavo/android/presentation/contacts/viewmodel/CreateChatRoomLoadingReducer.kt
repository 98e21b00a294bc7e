package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Marks chat room creation in progress; every other state field is kept.
 */
internal object CreateChatRoomLoadingReducer : (SimpleContext<ContactState>) -> ContactState {
    override fun invoke(context: SimpleContext<ContactState>): ContactState{
        return context.state.copy(
            uiStatus = UiStatus.Loading
        )
    }
}
