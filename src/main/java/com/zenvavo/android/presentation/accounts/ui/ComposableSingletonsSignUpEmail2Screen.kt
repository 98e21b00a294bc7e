package com.zenvavo.android.presentation.accounts.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SignUpEmail2ScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
            // expiredTimeMs 287000 is 287 seconds, or 4 min 47 s. Every callback is a no-op, so
            // this only renders state.
            SignUpEmail2Screen(
                title = "sample.user@mailbox.example",
                isAllAgree = true,
                expiredTimeMs = 287000,
                authAttemptLeftCount = 3,
                onAllAgreeChange = {},
                onUseChange = {},
                onPrivacyChange = {},
                onMarketingChange = {},
                onAuthCodeChange = {},
                onNextClick = {},
                goToLogin = {}
            )
        }
}
