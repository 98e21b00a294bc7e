/*
 * Pairs the screen's UiStatus with the latest ContactEvent in one immutable value.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data class ContactState(
    val uiStatus: UiStatus,
    val event: ContactEvent
)
