/*
 * Effect result that calls resetContainer on the AuthViewModel when the owning DisposableEffect is
 * disposed.
 */
package com.zenvavo.android.presentation.accounts.ui

import androidx.compose.runtime.DisposableEffectResult

import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel

class SignUpEmail2RouteDisposable(
    private val viewModel: AuthViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.resetContainer()
    }
}
