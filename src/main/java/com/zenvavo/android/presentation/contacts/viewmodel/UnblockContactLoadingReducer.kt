package com.zenvavo.android.presentation.contacts.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Only uiStatus changes to Loading; every other field is carried over unchanged by copy.
 */
internal val UnblockContactLoadingReducer: e_2<ContactState>.() -> ContactState = {
    a.copy(uiStatus = UiStatus.Loading)
}
