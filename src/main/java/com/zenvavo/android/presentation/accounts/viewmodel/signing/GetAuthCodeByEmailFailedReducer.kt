package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * This is a class, not an object, because each failure carries its own CustomException into the
 * Failed status.
 */
class GetAuthCodeByEmailFailedReducer(private val e: CustomException): (e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        return scope.a.copy(
            uiStatus = UiStatus.Failed(e, errorMessage = "Sign in mail failed.")
        )
    }
}
