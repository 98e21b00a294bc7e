/*
 * Marks a region change as finished by copying the current state with Success status and the
 * SuccessChangeRegion event, keeping all other fields.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal suspend fun Syntax<SettingState, SettingSideEffect>.setRegionNetwork() {
    reduce {
        state.copy(
            uiStatus = UiStatus.Success,
            event = SettingEvent.SuccessChangeRegion
        )
    }
}
