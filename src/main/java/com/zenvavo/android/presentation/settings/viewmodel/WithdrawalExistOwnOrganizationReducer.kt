/*
 * Reducer that sets the dedicated ExistOwnOrganization status, carrying the given CustomException,
 * instead of a generic failure. Every other state field is copied unchanged, and no message is
 * attached.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal class WithdrawalExistOwnOrganizationReducer(
    private val e: CustomException,
) : (IntentContext<SettingState>) -> SettingState {
    override fun invoke(scope: IntentContext<SettingState>): SettingState {
        return scope.state.copy(
            uiStatus = UiStatus.ExistOwnOrganization(
                e = e
            )
        )
    }
}
