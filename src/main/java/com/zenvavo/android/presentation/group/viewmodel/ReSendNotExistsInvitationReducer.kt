package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Copies reduce.a and changes only uiStatus, so groupEvent keeps its current value.
 */
class ReSendNotExistsInvitationReducer(private val e: CustomException) : (e_2<GroupState>) -> GroupState {
    override operator fun invoke(reduce: e_2<GroupState>): GroupState = reduce.a.copy(
        uiStatus = UiStatus.NotExistsInvitation(exception = e)
    )
}
