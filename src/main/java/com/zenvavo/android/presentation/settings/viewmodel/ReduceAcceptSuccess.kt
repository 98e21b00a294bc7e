/*
 * Reducer for a successful acceptance that sets the Success status and the
 * SuccessAcceptOrgInvitation event in one copy, so both change in the same state update.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object ReduceAcceptSuccess : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.Success,
            event = SettingEvent.SuccessAcceptOrgInvitation
        )
    }
}
