/*
 * Immutable snapshot pairing a UiStatus with a SettingEvent; change it by copy.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data class SettingState(
    val uiStatus: UiStatus,
    val event: SettingEvent,
)
