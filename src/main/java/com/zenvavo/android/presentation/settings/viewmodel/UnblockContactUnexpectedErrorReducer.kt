package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class UnblockContactUnexpectedErrorReducer(
    private val e: Exception,
) : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState {
        // An exception that is not a CustomException is passed as null, leaving only the generic
        // action text.
        return scope.a.copy(
            status = UiStatus.Failed(
                exception = e as? CustomException,
                action = "Unexpected error occurred."
            )
        )
    }
}
