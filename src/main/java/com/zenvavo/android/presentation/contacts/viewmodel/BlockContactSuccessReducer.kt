package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Ends loading and emits BlockContactCheck so the screen can react to the finished block.
 */
internal object BlockContactSuccessReducer : (SimpleContext<ContactState>) -> ContactState {
    override fun invoke(context: SimpleContext<ContactState>): ContactState = context.state.copy(
        uiStatus = UiStatus.Success,
        event = ContactEvent.BlockContactCheck
    )
}
