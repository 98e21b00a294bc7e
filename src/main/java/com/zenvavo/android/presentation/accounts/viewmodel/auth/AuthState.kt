/*
 * Pairs a UiStatus with an AuthEvent; copy can replace either one alone.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data class AuthState(
    val uiStatus: UiStatus,
    val event: AuthEvent
)
