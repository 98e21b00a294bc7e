package com.zenvavo.android.presentation.settings.viewmodel

import com.zenvavo.android.presentation.common.ui.state.UiStatus
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * The first two state fields become Success and SuccessBlock, and the others are copied.
 */
internal object SettingViewModelGetBlockContactList1_2_1_2 : (SimpleContext<SettingState>) -> SettingState {
    override fun invoke(context: SimpleContext<SettingState>) =
        context.state.copy(
            UiStatus.Success,
            SettingEvent.SuccessBlock
        )
}
