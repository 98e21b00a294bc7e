package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class RejectGroupInvitationErrorReducer(
    private val e: CustomException,
) : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState {
        // Only status changes, so whatever event was set earlier is kept alongside the error.
        return scope.a.copy(
            status = UiStatus.InvalidHttpPathParamStatus(e),
        )
    }
}
