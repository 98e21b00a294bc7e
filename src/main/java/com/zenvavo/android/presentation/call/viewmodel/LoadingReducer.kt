/*
 * Stateless reducer that sets the dialing state's UI status to Loading and copies every other
 * field unchanged.
 */
package com.zenvavo.android.presentation.call.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object LoadingReducer: (IntentContext<DialingState>) -> DialingState {
    override fun invoke(reducer: IntentContext<DialingState>): DialingState {
        return reducer.state.copy(uiStatus = UiStatus.Loading)
    }
}
