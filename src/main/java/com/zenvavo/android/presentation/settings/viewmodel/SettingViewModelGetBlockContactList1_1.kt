package com.zenvavo.android.presentation.settings.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets the first state field to Loading and copies all other fields.
 */
internal object SettingViewModelGetBlockContactList1_1 : (SimpleContext<SettingState>) -> SettingState {
    override fun invoke(context: SimpleContext<SettingState>) =
        context.state.copy(
            UiStatus.Loading
        )
}
