/*
 * Reducer that keeps the current group state and replaces only its UI status with an
 * already-exists-invitation status carrying the given exception.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class InviteListAlreadyExistsReducer(private val e: CustomException): (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>) = scope.state.copy(
        uiStatus = UiStatus.AlreadyExistsInvitation(e)
    )
}
