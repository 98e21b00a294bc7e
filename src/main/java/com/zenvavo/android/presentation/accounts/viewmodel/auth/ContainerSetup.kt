package com.zenvavo.android.presentation.accounts.viewmodel.auth

import mvi.IntentScope

// Runs when the container is created; there is no start-up work to do.
internal suspend fun IntentScope<AuthState, AuthEvent>.containerSetup() {
}
