/*
 * Pairs a UI status with a group event as one immutable state value.
 */
package com.zenvavo.android.presentation.group.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * As a data class, changes go through copy() and equality compares both fields.
 */
data class GroupState(
    val uiStatus: UiStatus,
    val event: GroupEvent
)
