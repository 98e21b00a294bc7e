/*
 * Reducer for the invalid-target-email error code: it logs the case and returns the current group
 * state with only its UI status replaced by an invalid-target status carrying the exception.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class InviteListInvalidTargetReducer(private val e: CustomException): (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>) : GroupState {
        Log.e("getInviteList VM 디버깅", "INVALID_TARGET_EMAIL")
        return scope.state.copy(
            uiStatus = UiStatus.InvalidTargetEmail(e)
        )
    }
}
