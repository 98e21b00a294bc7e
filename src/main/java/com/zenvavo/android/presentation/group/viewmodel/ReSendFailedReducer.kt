package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Fallback for unmapped or missing error codes; the fixed message names the failed call.
 */
class ReSendFailedReducer(private val e: CustomException) : (e_2<GroupState>) -> GroupState {
    override operator fun invoke(reduce: e_2<GroupState>) =
        reduce.a.copy(
            uiStatus = UiStatus.Failed(
                exception = e,
                errorMsg = "reSendOrgMemberNoti failed."
            )
        )
}
