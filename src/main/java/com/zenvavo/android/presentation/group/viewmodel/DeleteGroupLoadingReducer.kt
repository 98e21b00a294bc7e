/*
 * Marks GroupState as loading by replacing only uiStatus, and leaves the event and all other
 * fields unchanged.
 */
package com.zenvavo.android.presentation.group.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal object DeleteGroupLoadingReducer : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(context: IntentContext<GroupState>): GroupState =
        context.state.copy(uiStatus = UiStatus.Loading)
}
