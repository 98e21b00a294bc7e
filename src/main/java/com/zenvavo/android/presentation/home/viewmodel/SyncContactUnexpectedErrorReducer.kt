/*
 * Accepts any exception and copies the current state with uiStatus Failed and a fixed message.
 */
package com.zenvavo.android.presentation.home.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SyncContactUnexpectedErrorReducer(
    private val cee: Exception
) : (IntentContext<HomeState>) -> HomeState {
    override fun invoke(scope: IntentContext<HomeState>): HomeState {
        return scope.state.copy(
            uiStatus = UiStatus.Failed(cee as? CustomException, "Unexpected error occurred.")
        )
    }
}
