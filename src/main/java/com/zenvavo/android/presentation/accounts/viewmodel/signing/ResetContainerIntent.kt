package com.zenvavo.android.presentation.accounts.viewmodel.signing

import ca.f_2

/**
 * Reset the container
 */
suspend fun f_2<SigningState, *>.resetContainer() {
    // Passes the reducer object itself, which discards the previous state entirely.
    c(ResetContainerReducer)
}
