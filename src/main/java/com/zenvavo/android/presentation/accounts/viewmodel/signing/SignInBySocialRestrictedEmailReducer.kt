package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class SignInBySocialRestrictedEmailReducer(private val e: CustomException): (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        // Stores the given e inside RestrictedEmail; the event and other fields are not
        // touched.
        return scope.state.copy(
            uiStatus = UiStatus.RestrictedEmail(e)
        )
    }
}
