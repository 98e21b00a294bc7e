/*
 * Orbit reducer for the profile-image edit path that copies HomeState and changes only uiStatus,
 * to Loading.
 */
package com.zenvavo.android.presentation.home.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal object EditMyProfileImageLoadingReducer : (IntentContext<HomeState>) -> HomeState {
    override fun invoke(scope: IntentContext<HomeState>): HomeState = scope.state.copy(uiStatus = UiStatus.Loading)
}
