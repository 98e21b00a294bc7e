/*
 * A reducer object that can be passed straight to reduce. It copies the current state with
 * uiStatus set to Loading and leaves the event and all other fields unchanged.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object UnblockContactLoading : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.Loading
        )
    }
}
