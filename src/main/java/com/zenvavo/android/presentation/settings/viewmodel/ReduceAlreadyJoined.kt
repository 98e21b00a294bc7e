/*
 * Reducer that holds the exception it was built with and replaces only the UI status with an
 * AlreadyJoinedOrganizationStatus carrying it, keeping all other state fields.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ReduceAlreadyJoined(private val e: CustomException) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.AlreadyJoinedOrganizationStatus(e)
        )
    }
}
