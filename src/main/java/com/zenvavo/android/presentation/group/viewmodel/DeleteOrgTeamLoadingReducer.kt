/*
 * Stateless reducer that puts GroupState into UiStatus.Loading and leaves every other field
 * untouched.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal data object DeleteOrgTeamLoadingReducer: (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>): GroupState = scope.state.copy(
        uiStatus = UiStatus.Loading
    )
}
