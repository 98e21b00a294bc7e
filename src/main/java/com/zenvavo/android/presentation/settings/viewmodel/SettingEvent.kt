/*
 * Closed set of settings outcomes, each a stateless singleton, so a when over SettingEvent can be
 * exhaustive without an else branch.
 */
package com.zenvavo.android.presentation.settings.viewmodel

sealed interface SettingEvent {
    data object Idle : SettingEvent
    data object SuccessDeleteAccount : SettingEvent

    data object SuccessBlock : SettingEvent

    data object SuccessDeleteComplete : SettingEvent

    data object SuccessUnblock : SettingEvent

    data object SuccessAcceptOrgInvitation : SettingEvent

    data object SuccessRejectOrgInvitation : SettingEvent

    data object SuccessChangeRegion : SettingEvent
}
