/*
 * Maps an exception thrown during the request to a Failed uiStatus with a fixed message.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class GetAuthCodeByEmailUnexpectedErrorReducer(private val e: Exception): (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        // as? keeps the exception only when it is a CustomException; any other type, such as an
        // IOException, reaches Failed as null.
        return scope.state.copy(
            uiStatus = UiStatus.Failed(e as? CustomException, message = "Unexpected error occurred.")
        )
    }
}
