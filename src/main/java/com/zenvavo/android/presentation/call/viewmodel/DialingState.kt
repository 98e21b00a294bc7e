/*
 * Pairs the screen's UI status with the latest dialing event.
 */
package com.zenvavo.android.presentation.call.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data class DialingState(
    val uiStatus: UiStatus,
    val event: DialingEvent,
)
