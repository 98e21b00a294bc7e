/*
 * Marks a block request as in progress by copying the current state with only its status set to
 * Loading.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal object BlockContactLoadingReducer : (IntentContext<ContactState>) -> ContactState {
    override fun invoke(context: IntentContext<ContactState>): ContactState = context.state.copy(
        uiStatus = UiStatus.Loading
    )
}
