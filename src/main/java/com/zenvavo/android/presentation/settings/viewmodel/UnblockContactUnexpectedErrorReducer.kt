/*
 * Reducer for exceptions caught in the unblock flow.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class UnblockContactUnexpectedErrorReducer(
    private val e: Exception,
) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        // The safe cast gives null for any exception that is not a CustomException, so in that
        // case only the generic message is kept.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(
                e = e as? CustomException,
                message = "Unexpected error occurred."
            )
        )
    }
}
