package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Reducer that sets the NotInvalidUser status, carrying the given CustomException, instead of a
 * generic failure. No message is attached, and every other state field is copied unchanged.
 */
internal class WithdrawalNotInvalidUserReducer(
    private val e: CustomException,
) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.NotInvalidUser(
                e = e
            )
        )
    }
}
