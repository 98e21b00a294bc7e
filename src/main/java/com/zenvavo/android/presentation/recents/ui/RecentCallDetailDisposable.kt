/*
 * Cleanup for a DisposableEffect. When the effect leaves composition or its keys change, it resets
 * the home container and then clears the recent-call contact data.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.DisposableEffectResult
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.recents.viewmodel.RecentCallViewModel

/**
 * DisposableEffectResult 구현
 */
class RecentCallDetailDisposable(
    val homeViewModel: HomeViewModel,
    val viewModel: RecentCallViewModel
) : DisposableEffectResult {

    override fun dispose() {
        homeViewModel.resetContainer()
        viewModel.resetContactData()
    }
}
