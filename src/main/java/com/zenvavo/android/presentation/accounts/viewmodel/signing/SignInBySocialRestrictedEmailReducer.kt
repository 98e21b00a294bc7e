package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SignInBySocialRestrictedEmailReducer(private val e: CustomException): (e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Stores the given e inside RestrictedEmail; signingEvent and other fields are not
        // touched.
        return scope.a.copy(
            uiStatus = UiStatus.RestrictedEmail(e)
        )
    }
}
