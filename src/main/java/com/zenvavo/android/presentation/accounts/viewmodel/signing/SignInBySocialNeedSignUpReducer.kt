package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

internal object SignInBySocialNeedSignUpReducer : (e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        // Carries no exception, unlike the other outcome reducers; only uiStatus is replaced.
        return scope.a.copy(
            uiStatus = UiStatus.NeedSignUp
        )
    }
}
