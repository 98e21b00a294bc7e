/*
 * Pairs a UiStatus with a SigningEvent as one value for rendering.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data class SigningState(
    val uiStatus: UiStatus,
    val event: SigningEvent
)
