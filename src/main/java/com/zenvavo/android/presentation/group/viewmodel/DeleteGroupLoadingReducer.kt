package com.zenvavo.android.presentation.group.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets only status. Event is left as it was, unlike the member-delete loading reducer.
 */
internal object DeleteGroupLoadingReducer : (SimpleContext<GroupState>) -> GroupState {
    override fun invoke(context: SimpleContext<GroupState>): GroupState =
        context.state.copy(status = UiStatus.Loading)
}
