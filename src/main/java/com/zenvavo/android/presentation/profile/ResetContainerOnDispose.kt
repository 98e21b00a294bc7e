/*
 * DisposableEffect result that calls resetContainer on the view model when the effect is disposed.
 */
package com.zenvavo.android.presentation.profile

import androidx.compose.runtime.DisposableEffectResult
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel

private class ResetContainerOnDispose(
    private val viewModel: AuthViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.resetContainer()
    }
}
