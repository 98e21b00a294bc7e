/*
 * Reducer that holds a CustomException and replaces only the UI status with an
 * InvalidAcceptUserStatus wrapping it, keeping the rest of the settings state.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ReduceInvalidAcceptUser(private val e: CustomException) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.InvalidAcceptUserStatus(e)
        )
    }
}
