/*
 * Reducer that sets the signing state's UI status to Loading during social sign-up; copy keeps all
 * other fields as they were.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object SigningViewModelSignUpSocialLoading : (IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        return scope.state.copy(uiStatus = UiStatus.Loading)
    }
}
