/*
 * Immutable pairing of a UI status with the current group call event.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data class GroupCallState(
    val uiStatus: UiStatus,
    val event: GroupCallEvent
)
