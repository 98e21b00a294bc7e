package com.zenvavo.android.presentation.accounts.viewmodel.signing

import Q8.D_2

internal class SigningViewModelSignUpByAuthCodeNoop {
    /**
     * The scope is ignored, and invoking this never changes state.
     */
    suspend operator fun invoke(scope: D_2) {
        // Nothing to do.
    }
}
