/*
 * Reducer that sets the contact screen's UI status to Loading and keeps every other state field.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal val UnblockContactLoadingReducer: IntentContext<ContactState>.() -> ContactState = {
    state.copy(uiStatus = UiStatus.Loading)
}
