package com.zenvavo.android.presentation.settings.viewmodel

import reducer.ReducerScope
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Hitting the organization limit gets its own status holding the exception; the rest of state is
 * kept.
 */
class ReduceExceedOrganizationLimit(private val e: CustomException) : (ReducerScope<SettingState>) -> SettingState {
    override fun invoke(scope: ReducerScope<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.ExceedOrganizationLimitStatus(e)
        )
    }
}
