package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Non-CustomException errors yield a null exception; unlike the API-error reducers, this also
 * resets groupEvent to Idle.
 */
class ReSendUnexpectedErrorReducer(private val e: Exception) : (e_2<GroupState>) -> GroupState {
    override operator fun invoke(reduce: e_2<GroupState>) =
        reduce.a.copy(
            uiStatus = UiStatus.Failed(
                exception = e as? CustomException,
                errorMsg = "Unexpected error occurred."
            ),
            groupEvent = GroupEvent.Idle
        )
}
