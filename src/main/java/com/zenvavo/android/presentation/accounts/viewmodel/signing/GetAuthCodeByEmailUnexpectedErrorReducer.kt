package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class GetAuthCodeByEmailUnexpectedErrorReducer(private val e: Exception): (e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // as? yields null for any exception that is not a CustomException, so Failed then holds no
        // exception.
        return scope.a.copy(
            uiStatus = UiStatus.Failed(e as? CustomException, errorMessage = "Unexpected error occurred.")
        )
    }
}
