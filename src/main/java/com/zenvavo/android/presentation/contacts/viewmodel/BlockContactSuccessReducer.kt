/*
 * Builds the state after a successful block: status set to Success and event set to
 * BlockContactCheck, with all other fields copied unchanged.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal object BlockContactSuccessReducer : (IntentContext<ContactState>) -> ContactState {
    override fun invoke(context: IntentContext<ContactState>): ContactState = context.state.copy(
        uiStatus = UiStatus.Success,
        event = ContactEvent.BlockContactCheck
    )
}
