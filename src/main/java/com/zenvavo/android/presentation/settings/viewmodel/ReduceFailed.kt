/*
 * Reducer that sets a Failed status holding the given exception together with a fixed message
 * about a failed group invitation acceptance, copying the other state fields.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ReduceFailed(private val e: CustomException) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState{
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e, "그룹 초대 수락 failed.")
        )
    }
}
