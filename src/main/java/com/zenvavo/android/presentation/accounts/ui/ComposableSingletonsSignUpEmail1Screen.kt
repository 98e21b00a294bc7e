/*
 * Supplies a preview lambda that gets an AuthViewModel from Hilt and renders SignUpEmail1Screen
 * with no-op callbacks and an empty string.
 */
package com.zenvavo.android.presentation.accounts.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel

internal object ComposableSingletonsSignUpEmail1ScreenKt {
    internal val signUpEmail1ScreenPreview: @Composable () -> Unit =
        @Composable {
            val viewModel = hiltViewModel<AuthViewModel>()
            // Arguments are positional, so their order must match SignUpEmail1Screen's parameter
            // list.
            SignUpEmail1Screen(
                viewModel,
                { },
                "",
                { }
            )
        }
}
