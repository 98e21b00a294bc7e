/*
 * Sealed set of settings side effects: Dialog wraps an AppUpdateState, Toast wraps its text, and
 * the other two cases carry no data.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import com.zenvavo.android.data.model.enumerator.opening.AppUpdateState

sealed class SettingSideEffect {
    data class Dialog(val state: AppUpdateState) : SettingSideEffect()

    data class Toast(val text: String) : SettingSideEffect()

    data object InvitationGroupCallParti : SettingSideEffect()

    data object SplashEndEvent : SettingSideEffect()
}
