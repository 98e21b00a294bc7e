package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class DeleteOrgTeamUnexpectedReducer(
    private val e: Exception
): (e_2<GroupState>) -> GroupState {
    /**
     * Exceptions that are not CustomException become null here, so Failed carries only the
     * fallback message.
     */
    override fun invoke(scope: e_2<GroupState>): GroupState =
        scope.a.copy(status = UiStatus.Failed(e as? CustomException, "Unexpected error occurred."))
}
