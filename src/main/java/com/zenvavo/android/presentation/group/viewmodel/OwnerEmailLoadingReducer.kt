/*
 * Reducer that sets only the UI status to loading and leaves the event and all other state fields
 * untouched.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.presentation.common.ui.state.UiStatus

data object OwnerEmailLoadingReducer: (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>) = scope.state.copy(
        uiStatus = UiStatus.Loading
    )
}
