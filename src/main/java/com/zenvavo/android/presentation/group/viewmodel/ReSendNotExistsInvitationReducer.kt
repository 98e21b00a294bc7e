package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Copies reduce.state and changes only uiStatus, so groupEvent keeps its current value.
 */
class ReSendNotExistsInvitationReducer(private val e: CustomException) : (IntentContext<GroupState>) -> GroupState {
    override operator fun invoke(reduce: IntentContext<GroupState>): GroupState = reduce.state.copy(
        uiStatus = UiStatus.NotExistsInvitation(e = e)
    )
}
