/*
 * Reduces the group state to a failed status carrying the exception passed in, labelled as an org
 * name edit failure.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class OrgNameEditFailedReducer(private val e: CustomException) : (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>): GroupState {
        // Only uiStatus changes; copy carries every other state field over unchanged.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e, "orgNameEdit failed."),
        )
    }
}
