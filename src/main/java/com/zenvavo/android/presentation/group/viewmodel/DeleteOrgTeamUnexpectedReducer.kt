package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Reducer for unexpected failures that puts any Exception into UiStatus.Failed.
 */
internal class DeleteOrgTeamUnexpectedReducer(
    private val e: Exception
): (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>): GroupState =
        scope.state.copy(uiStatus = UiStatus.Failed(e as? CustomException, "Unexpected error occurred."))
}
