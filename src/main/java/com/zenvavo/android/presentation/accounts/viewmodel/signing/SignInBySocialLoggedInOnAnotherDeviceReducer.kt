/*
 * Sets uiStatus to LoggedInOnAnotherDevice, wrapping the given exception. Every other field,
 * including the event, is copied over unchanged.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * The exception is held per instance, so each error needs a new reducer object.
 */
class SignInBySocialLoggedInOnAnotherDeviceReducer(private val e: CustomException) : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(
            uiStatus = UiStatus.LoggedInOnAnotherDevice(e)
        )
    }
}
