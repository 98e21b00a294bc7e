package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Generic withdrawal failure; the CustomException is always kept, unlike the unexpected-error
 * reducer's cast.
 */
internal class WithdrawalFailedReducer(
    private val e: CustomException,
) : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState {
        return scope.a.copy(
            status = UiStatus.Failed(
                exception = e,
                action = "withdrawal failed."
            )
        )
    }
}
