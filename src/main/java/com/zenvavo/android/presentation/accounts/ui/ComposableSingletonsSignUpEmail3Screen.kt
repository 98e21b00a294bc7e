/*
 * Supplies a preview lambda that renders ReSignUpEmail3Screen with its home, signup and login
 * callbacks all set to no-ops, so it only shows layout.
 */
package com.zenvavo.android.presentation.accounts.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSignUpEmail3ScreenKt {
    internal val reSignUpEmail3ScreenPreview: @Composable () -> Unit =
        @Composable {
            ReSignUpEmail3Screen(
                onHomeClick = {},
                onSignupClick = {},
                onLoginClick = {}
            )
        }
}
