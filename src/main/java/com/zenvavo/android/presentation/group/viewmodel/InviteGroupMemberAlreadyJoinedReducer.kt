/*
 * Orbit reducer built around one CustomException; invoking it copies the current GroupState with
 * uiStatus set to AlreadyJoinedOrganization carrying that exception, while event and other fields
 * stay unchanged.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class InviteGroupMemberAlreadyJoinedReducer(
    private val e: CustomException
) : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>): GroupState =
        scope.state.copy(uiStatus = UiStatus.AlreadyJoinedOrganization(e))
}
