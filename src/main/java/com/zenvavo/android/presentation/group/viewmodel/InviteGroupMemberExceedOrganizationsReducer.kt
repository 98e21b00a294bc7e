package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class InviteGroupMemberExceedOrganizationsReducer(
    private val e: CustomException
) : (e_2<GroupState>) -> GroupState {
    /**
     * Only status changes, carrying the exception; event is left as it was.
     */
    override fun invoke(scope: e_2<GroupState>): GroupState =
        scope.a.copy(status = UiStatus.ExceedNumberOfOrganizations(e))
}
