/*
 * Reducer built around a CustomException that replaces only the UI status with an
 * ExceedOrganizationLimitStatus wrapping that exception, leaving the rest of the settings state as
 * it was.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ReduceExceedOrganizationLimit(private val e: CustomException) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.ExceedOrganizationLimitStatus(e)
        )
    }
}
