package com.zenvavo.android.presentation.group.viewmodel

import ca.ReducerScope
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class CreateGroupCallFailedReducer(private val e: CustomException) : (ReducerScope) -> GroupState {

    override fun invoke(scope: ReducerScope): GroupState {
        // Changes only the status, which carries the exception and message; the current event is
        // kept.
        return scope.previousState.copy(UiStatus.Failed(e, "Sign in social failed."))
    }
}
