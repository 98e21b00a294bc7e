package com.zenvavo.android.presentation.settings.viewmodel

import reducer.ReducerScope
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object ReduceAcceptSuccess : (ReducerScope<SettingState>) -> SettingState {
    override fun invoke(scope: ReducerScope<SettingState>): SettingState {
        // Sets success status and the accept-invitation event in one copy, so both change
        // together.
        return scope.state.copy(
            uiStatus = UiStatus.Success,
            event = SettingEvent.SuccessAcceptOrgInvitation
        )
    }
}
