/*
 * Immutable account-settings snapshot pairing a UI status with an event; update it via copy.
 */
package com.zenvavo.android.presentation.settings.account.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data class AccountSettingState(
    val uiStatus: UiStatus,
    val event: AccountSettingEvent
)
