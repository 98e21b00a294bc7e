/*
 * Orbit reducer that puts the settings screen into loading by passing UiStatus.Loading as the
 * state's first copy parameter and keeping every other field.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal object GetBlockContactListLoadingReducer : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(context: IntentContext<SettingState>) =
        context.state.copy(
            UiStatus.Loading
        )
}
