/*
 * Reducer that copies the current state with uiStatus set to Success and the event set to
 * SuccessRejectOrgInvitation. All other fields stay unchanged.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object RejectGroupInvitationSuccessReducer : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState =
        scope.state.copy(
            uiStatus = UiStatus.Success,
            event = SettingEvent.SuccessRejectOrgInvitation,
        )
}
