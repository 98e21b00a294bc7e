package com.zenvavo.android.presentation.settings.viewmodel

import reducer.ReducerScope
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * An already-joined organization maps to a dedicated status carrying the exception; nothing else
 * changes.
 */
class ReduceAlreadyJoined(private val e: CustomException) : (ReducerScope<SettingState>) -> SettingState {
    override fun invoke(scope: ReducerScope<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.AlreadyJoinedOrganizationStatus(e)
        )
    }
}
