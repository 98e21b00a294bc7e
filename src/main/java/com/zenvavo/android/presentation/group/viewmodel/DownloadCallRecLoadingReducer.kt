package com.zenvavo.android.presentation.group.viewmodel

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal data object DownloadCallRecLoadingReducer: (e_2<GroupState>) -> GroupState {
    /**
     * Only status changes; the rest of the state is kept.
     */
    override fun invoke(scope: e_2<GroupState>): GroupState = scope.a.copy(
        status      = UiStatus.Loading
    )
}
