package com.zenvavo.android.presentation.accounts.viewmodel.auth

import org.orbitmvi.orbit.syntax.Syntax

// Runs when the container is created; there is no start-up work to do.
internal suspend fun Syntax<AuthState, AuthSideEffect>.containerSetup() {
}
