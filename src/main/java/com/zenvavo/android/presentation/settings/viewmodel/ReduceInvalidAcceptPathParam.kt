/*
 * Reducer built around a CustomException that replaces only the UI status with an
 * InvalidAcceptHttpPathParamStatus wrapping that exception, leaving other state fields unchanged.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ReduceInvalidAcceptPathParam(private val e: CustomException) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.InvalidAcceptHttpPathParamStatus(e)
        )
    }
}
