package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Marks the unblock as failed with the API error's exception; all other SettingState fields are
 * copied unchanged.
 */
internal class UnblockContactErrorReducer(
    private val e: CustomException,
) : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState {
        return scope.a.copy(
            status = UiStatus.Failed(
                exception = e,
                action = "contact unblock failed."
            )
        )
    }
}
