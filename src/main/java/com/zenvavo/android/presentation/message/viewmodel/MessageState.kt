/*
 * Immutable pairing of a UiStatus with the current MessageEvent; both fields are val, so updates
 * need copy.
 */
package com.zenvavo.android.presentation.message.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data class MessageState(
    val uiStatus: UiStatus,
    val event: MessageEvent,
)
