/*
 * Reducer built around an already caught CustomException. It sets a Failed status carrying that
 * exception with a fixed message and leaves the current event unchanged.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class CreateGroupCallFailedReducer(private val e: CustomException) : (IntentContext<GroupState>) -> GroupState {

    override fun invoke(scope: IntentContext<GroupState>): GroupState {
        return scope.state.copy(UiStatus.Failed(e, "Sign in social failed."))
    }
}
