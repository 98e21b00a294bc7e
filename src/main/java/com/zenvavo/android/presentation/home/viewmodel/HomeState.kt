/*
 * Immutable pairing of UI status with the current HomeEvent; updates need a new instance.
 */
package com.zenvavo.android.presentation.home.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data class HomeState (
    val uiStatus: UiStatus,

    val event: HomeEvent,
)
