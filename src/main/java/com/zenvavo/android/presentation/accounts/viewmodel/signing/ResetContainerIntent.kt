/*
 * Orbit intent helper that returns the signing screen to its starting state.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Reset the container
 */
suspend fun Syntax<SigningState, SigningSideEffect>.resetContainer() {
    reduce(ResetContainerReducer)
}
