package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Unlike the loading reducer, this also sets the event, so the screen can react to the rejection.
 */
object RejectGroupInvitationSuccessReducer : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState =
        scope.a.copy(
            status = UiStatus.Success,
            event = SettingEvent.SuccessRejectOrgInvitation,
        )
}
