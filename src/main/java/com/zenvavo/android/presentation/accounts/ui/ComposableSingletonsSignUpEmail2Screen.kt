package com.zenvavo.android.presentation.accounts.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSignUpEmail2ScreenKt {
    internal val signUpEmail2ScreenPreview: @Composable () -> Unit =
        @Composable {
            // authCodeExpiresTime 287000 is 287 seconds, or 4 min 47 s. Every callback is a no-op,
            // so this only renders state.
            SignUpEmail2Screen(
                email = "sample.user@mailbox.example",
                authCodeExpiresTime = 287000,
                authCodeRetryCount = 3,
                onComplete = {},
                onStartClick = {},
                onSendAgainClick = {},
                onExpired = {},
                onExceedResend = {},
                onEmailReEntryRequired = {},
                popBackStack = {}
            )
        }
}
