package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

/**
 * Sets status to Loading and copies every other state field unchanged.
 */
internal object SigningViewModelSignUpSocialLoading : (e_2<SigningState, SigningIntent>) -> SigningState {
    override fun invoke(scope: e_2<SigningState, SigningIntent>): SigningState {
        return scope.a.copy(status = UiStatus.Loading)
    }
}
