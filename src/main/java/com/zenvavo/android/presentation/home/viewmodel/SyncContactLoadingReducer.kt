/*
 * A stateless reducer object that returns the current state with only uiStatus switched to
 * Loading.
 */
package com.zenvavo.android.presentation.home.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object SyncContactLoadingReducer : (IntentContext<HomeState>) -> HomeState {
    override fun invoke(scope: IntentContext<HomeState>): HomeState {
        return scope.state.copy(uiStatus = UiStatus.Loading)
    }
}
