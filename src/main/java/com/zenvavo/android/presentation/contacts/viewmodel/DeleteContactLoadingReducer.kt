package com.zenvavo.android.presentation.contacts.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Only the status changes to Loading, and every other field of the current state is kept.
 */
object DeleteContactLoadingReducer : (e_2<ContactState>) -> ContactState {
    override fun invoke(context: e_2<ContactState>): ContactState =
        context.a.copy(
            UiStatus.Loading,
        )
}
