package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Copies reduceScope.state and changes only uiStatus. The event field is kept as it was.
 */
internal class InviteNotExistsOrgTeamReducer(
    private val e: CustomException
) : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(reduceScope: IntentContext<GroupState>): GroupState {
        return reduceScope.state.copy(
            uiStatus = UiStatus.NotExistsOrgTeam(e = e)
        )
    }
}
