package com.zenvavo.android.presentation.settings.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Reports this outcome as its own ExistOwnOrganization status, with the exception but no action
 * text.
 */
internal class WithdrawalExistOwnOrganizationReducer(
    private val e: CustomException,
) : (e_2<SettingState>) -> SettingState {
    override fun invoke(scope: e_2<SettingState>): SettingState {
        return scope.a.copy(
            status = UiStatus.ExistOwnOrganization(
                exception = e
            )
        )
    }
}
