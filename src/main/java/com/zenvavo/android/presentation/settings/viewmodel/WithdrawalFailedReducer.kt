/*
 * Reducer for a withdrawal error reply. It sets a failed status that holds the CustomException and
 * a fixed withdrawal-failure message, and copies the rest of the state unchanged.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class WithdrawalFailedReducer(
    private val e: CustomException,
) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.Failed(
                e = e,
                message = "withdrawal failed."
            )
        )
    }
}
