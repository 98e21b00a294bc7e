/*
 * A reducer object that copies the current state with uiStatus set to Success and event set to
 * SyncContactInfo, leaving the other fields unchanged.
 */
package com.zenvavo.android.presentation.home.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object SyncContactSuccessReducer : (IntentContext<HomeState>) -> HomeState {
    override fun invoke(scope: IntentContext<HomeState>): HomeState {
        return scope.state.copy(
            uiStatus = UiStatus.Success,
            event = HomeEvent.SyncContactInfo
        )
    }
}
