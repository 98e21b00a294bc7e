package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Uses a dedicated NotInvalidUser status instead of Failed, so this case carries no action text.
 */
internal class WithdrawalNotInvalidUserReducer(
    private val e: CustomException,
) : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState {
        return scope.a.copy(
            status = UiStatus.NotInvalidUser(
                exception = e
            )
        )
    }
}
