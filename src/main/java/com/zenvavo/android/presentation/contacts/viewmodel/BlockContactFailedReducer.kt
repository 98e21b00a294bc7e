/*
 * Builds the state for a failed block, copying every other field of the current state and setting
 * a Failed status that holds the exception and a fixed message.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal class BlockContactFailedReducer(private val e: CustomException) : (IntentContext<ContactState>) -> ContactState {
    override fun invoke(context: IntentContext<ContactState>): ContactState = context.state.copy(
        uiStatus = UiStatus.Failed(e, "contact block failed.")
    )
}
