/*
 * Reducer that logs the exception message at error level and then replaces only the UI status with
 * an InvitationNotExistsStatus wrapping that exception.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ReduceInvitationNotExists(private val e: CustomException) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        // The log runs on every invocation, before the state copy is returned.
        Log.e("그룹 초대 수락 VM", "NOT_EXISTS_INVITATION: ${e.message}")
        return scope.state.copy(
            uiStatus = UiStatus.InvitationNotExistsStatus(e)
        )
    }
}
