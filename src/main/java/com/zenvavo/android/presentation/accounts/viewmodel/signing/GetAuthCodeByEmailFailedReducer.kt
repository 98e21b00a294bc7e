/*
 * Orbit reducer that copies the current SigningState with uiStatus set to Failed, carrying the
 * repository's CustomException and a fixed message, while copy keeps every other field.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class GetAuthCodeByEmailFailedReducer(private val e: CustomException): (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e, message = "Sign in mail failed.")
        )
    }
}
