package com.zenvavo.android.presentation.call.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object LoadingReducer: (SimpleContext<DialingState>) -> DialingState {
    override fun invoke(reducer: SimpleContext<DialingState>): DialingState {
        // Only the status changes; every other field of the state is kept.
        return reducer.state.copy(status = UiStatus.Loading)
    }
}
