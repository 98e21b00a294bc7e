package com.zenvavo.android.presentation.home.viewmodel

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SyncContactUnexpectedErrorReducer(
    private val cee: Exception
) : (e_2<HomeState>) -> HomeState {
    /**
     * Any Exception is accepted; one that is not a CustomException is stored as null on Failed.
     */
    override fun invoke(scope: e_2<HomeState>): HomeState {
        return scope.a.copy(
            status = UiStatus.Failed(cee as? CustomException, "Unexpected error occurred.")
        )
    }
}
