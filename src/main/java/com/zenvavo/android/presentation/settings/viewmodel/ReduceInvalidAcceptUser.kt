package com.zenvavo.android.presentation.settings.viewmodel

import reducer.ReducerScope
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Wraps the exception in a user-specific status, leaving every field except uiStatus as it was.
 */
class ReduceInvalidAcceptUser(private val e: CustomException) : (ReducerScope<SettingState>) -> SettingState {
    override fun invoke(scope: ReducerScope<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.InvalidAcceptUserStatus(e)
        )
    }
}
