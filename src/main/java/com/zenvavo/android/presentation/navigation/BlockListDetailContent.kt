/*
 * Wraps the block-list detail screen as a composable content slot that takes the host's
 * PaddingValues. The view model and snackbar host state are fixed at construction and forwarded on
 * every composition, and the screen's back action pops the navigation controller.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.settings.account.ui.BlockListDetailRoute
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

internal class BlockListDetailContent(
    private val settingViewModel: SettingViewModel,
    private val snackBarHostState: SnackbarHostState,
    private val navController: NavController,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        BlockListDetailRoute(
            paddingValues = paddingValues,
            settingViewModel = settingViewModel,
            snackBarHostState = snackBarHostState,
            popBackStack = { navController.popBackStack() },
        )
    }
}
