/*
 * Orbit reducer holding a CustomException that writes an error-level log entry and then returns
 * the current GroupState with uiStatus set to InvalidTargetEmail wrapping that exception; event is
 * left untouched.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class InviteGroupMemberInvalidTargetEmailReducer(
    private val e: CustomException
) : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>): GroupState {
        // Logging runs on every invocation and has no effect on the returned state.
        Log.e("inviteGroupMember 디버깅", "INVALID_TARGET_EMAIL")
        return scope.state.copy(uiStatus = UiStatus.InvalidTargetEmail(e))
    }
}
