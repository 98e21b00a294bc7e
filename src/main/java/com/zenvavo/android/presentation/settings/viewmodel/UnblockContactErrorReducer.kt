/*
 * Reducer for an unblock error reply from the server.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class UnblockContactErrorReducer(
    private val e: CustomException,
) : (IntentContext<SettingState>) -> SettingState {
    /**
     * Builds a failed status that holds the given CustomException and a fixed unblock message, and
     * copies every other field of the state unchanged.
     */
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.Failed(
                e = e,
                message = "contact unblock failed."
            )
        )
    }
}
