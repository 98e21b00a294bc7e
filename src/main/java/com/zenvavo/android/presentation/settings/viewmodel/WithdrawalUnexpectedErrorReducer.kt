/*
 * Reducer for exceptions caught during withdrawal, with a generic message.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class WithdrawalUnexpectedErrorReducer(
    private val e: Exception,
) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        // The safe cast gives null for any non-CustomException error, so in that case the failed
        // status carries only the message.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(
                e = e as? CustomException,
                message = "Unexpected error occurred."
            )
        )
    }
}
