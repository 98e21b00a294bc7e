/*
 * Reducer that keeps the current settings state and changes only uiStatus. It sets uiStatus to
 * InvalidHttpPathParamStatus wrapping the given CustomException, so the event and other fields
 * stay as they were.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class RejectGroupInvitationErrorReducer(
    private val e: CustomException,
) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.InvalidHttpPathParamStatus(e),
        )
    }
}
