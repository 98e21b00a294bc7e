package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object RejectGroupInvitationLoadingReducer : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState {
        // Only status changes; event and every other field keep their previous values.
        return scope.a.copy(
            status = UiStatus.Loading,
        )
    }
}
