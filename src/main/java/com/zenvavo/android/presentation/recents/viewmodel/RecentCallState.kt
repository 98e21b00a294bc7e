/*
 * Pairs a UI status with the current recent-call event.
 */
package com.zenvavo.android.presentation.recents.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data class RecentCallState(
    val uiStatus: UiStatus,
    val event: RecentCallEvent
)
