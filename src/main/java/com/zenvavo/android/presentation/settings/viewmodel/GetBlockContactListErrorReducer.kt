/*
 * Reducer that copies the state with its first field set to Failed and a fixed message. The Failed
 * status carries the exception only when it is a CustomException, and null otherwise.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.IntentContext

internal class GetBlockContactListErrorReducer (
    private val e: Exception
) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(context: IntentContext<SettingState>) =
        context.state.copy(
            UiStatus.Failed(e as? CustomException, "Unexpected error occurred.")
        )
}
