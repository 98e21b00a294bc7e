/*
 * Reducer for errors outside the known cases, setting a Failed status with a generic
 * unexpected-error message.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class ReduceUnexpectedError(private val e: Exception) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        // The safe cast passes the exception through only when it is a CustomException; any other
        // Exception gives Failed a null exception with the same message.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e as? CustomException, "Unexpected error occurred.")
        )
    }
}
