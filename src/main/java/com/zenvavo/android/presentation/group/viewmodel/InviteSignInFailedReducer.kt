/*
 * Reduces GroupState to a Failed status that holds the given CustomException and a fixed sign-in
 * failure message, and copies every other field, event included, unchanged.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class InviteSignInFailedReducer(
    private val e: CustomException
) : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(reduceScope: IntentContext<GroupState>): GroupState {
        return reduceScope.state.copy(
            uiStatus = UiStatus.Failed(e = e, message = "Sign in social failed.")
        )
    }
}
