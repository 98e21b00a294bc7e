package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class WithdrawalUnexpectedErrorReducer(
    private val e: Exception,
) : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState {
        // Any Exception is accepted, but only a CustomException survives the cast; others are
        // reported as null.
        return scope.a.copy(
            status = UiStatus.Failed(
                exception = e as? CustomException,
                action = "Unexpected error occurred."
            )
        )
    }
}
