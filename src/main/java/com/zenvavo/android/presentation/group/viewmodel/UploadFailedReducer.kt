/*
 * A stateless reducer that marks the group state failed after a profile image upload.
 */
package com.zenvavo.android.presentation.group.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object UploadFailedReducer: (IntentContext<GroupState>) -> GroupState {
    override fun invoke(scope: IntentContext<GroupState>): GroupState {
        // No exception is passed in, so each call builds a new CustomException with a fixed upload
        // message.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(CustomException("failed to upload profile image"), "update my profile failed."),
        )
    }
}
