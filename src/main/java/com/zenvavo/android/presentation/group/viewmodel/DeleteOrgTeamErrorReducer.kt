package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class DeleteOrgTeamErrorReducer(
    private val e: CustomException
): (e_2<GroupState>) -> GroupState {
    /**
     * Passes the repository's CustomException into UiStatus.Failed; the rest of the state stays
     * unchanged.
     */
    override fun invoke(scope: e_2<GroupState>): GroupState = scope.a.copy(
        status = UiStatus.Failed(e, "orgNameEdit failed.")
    )
}
