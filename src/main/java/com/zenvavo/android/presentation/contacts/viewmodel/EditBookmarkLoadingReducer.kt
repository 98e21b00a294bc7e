package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Marks a bookmark edit as in progress; only status changes, other state fields are kept.
 */
internal object EditBookmarkLoadingReducer : (SimpleContext<ContactState>) -> ContactState {
    override fun invoke(context: SimpleContext<ContactState>): ContactState {
        return context.state.copy(status = UiStatus.Loading)
    }
}
