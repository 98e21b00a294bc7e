/*
 * Reducer for a failed team deletion that copies the current GroupState and sets uiStatus to
 * Failed with the given CustomException.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class DeleteOrgTeamErrorReducer(
    private val e: CustomException
): (IntentContext<GroupState>) -> GroupState {
    /**
     * Only uiStatus is replaced, so the event and all other state fields stay as they were.
     */
    override fun invoke(scope: IntentContext<GroupState>): GroupState = scope.state.copy(
        uiStatus = UiStatus.Failed(e, "orgNameEdit failed.")
    )
}
