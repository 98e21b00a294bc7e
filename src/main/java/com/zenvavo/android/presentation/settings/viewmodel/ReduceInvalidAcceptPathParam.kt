package com.zenvavo.android.presentation.settings.viewmodel

import reducer.ReducerScope
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * The path-parameter error travels inside the status; only uiStatus changes, other state fields
 * stay.
 */
class ReduceInvalidAcceptPathParam(private val e: CustomException) : (ReducerScope<SettingState>) -> SettingState {
    override fun invoke(scope: ReducerScope<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.InvalidAcceptHttpPathParamStatus(e)
        )
    }
}
