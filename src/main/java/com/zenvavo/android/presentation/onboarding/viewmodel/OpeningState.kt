/*
 * Immutable snapshot that pairs a UiStatus with the current OpeningEvent; change it with copy.
 */
package com.zenvavo.android.presentation.onboarding.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data class OpeningState(
    val uiStatus: UiStatus,
    val event: OpeningEvent,
)
