/*
 * Closed set of account-settings events: an idle marker or a QR-code download.
 */
package com.zenvavo.android.presentation.settings.account.viewmodel

sealed interface AccountSettingEvent {
    data object Idle : AccountSettingEvent
    data object DownloadQrcode : AccountSettingEvent
}
