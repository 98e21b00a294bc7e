/*
 * Returns a copy of the intent's current contact state with uiStatus set to Loading and every
 * other field unchanged.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal object EditBookmarkLoadingReducer : (IntentContext<ContactState>) -> ContactState {
    override fun invoke(context: IntentContext<ContactState>): ContactState {
        return context.state.copy(uiStatus = UiStatus.Loading)
    }
}
