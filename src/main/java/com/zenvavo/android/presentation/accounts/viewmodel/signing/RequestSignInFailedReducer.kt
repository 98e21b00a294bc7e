/*
 * Reducer for a failed sign-in request that sets uiStatus to Failed with the CustomException,
 * using the same message text as GetAuthCodeByEmailFailedReducer.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class RequestSignInFailedReducer(private val e: CustomException):(IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e, message = "Sign in mail failed.")
        )
    }

}
