/*
 * Reducer applied when the token refresh returns ApiResponse.Error: it keeps the rest of
 * SigningState and sets uiStatus to Failed with the CustomException and a refresh-specific
 * message.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class RefreshAccessTokenFailedReducer(private val e: CustomException):(IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e, message = "Refresh access token failed.")
        )
    }
}
