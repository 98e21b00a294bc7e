/*
 * Reducer that copies the current group state and replaces only its UI status with a failed status
 * that holds the exception and a fixed invite-list failure message.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class InviteListFailedReducer(private val e: CustomException): (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>) = scope.state.copy(
        uiStatus = UiStatus.Failed(e, "getInviteList failed."),
    )
}
