/*
 * Builds the fallback state for a failed notification resend by wrapping the server's
 * CustomException in UiStatus.Failed with a fixed message.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ReSendFailedReducer(private val e: CustomException) : (IntentContext<GroupState>) -> GroupState {
    /**
     * Only uiStatus changes, because copy keeps every other field of the current state.
     */
    override operator fun invoke(reduce: IntentContext<GroupState>) =
        reduce.state.copy(
            uiStatus = UiStatus.Failed(
                e = e,
                message = "reSendOrgMemberNoti failed."
            )
        )
}
