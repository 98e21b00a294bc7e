/*
 * Exposes the region network settings screen as a composable that takes only padding. It forwards
 * the stored view model and snackbar host to RegionNetworkRoute.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.settings.system.ui.RegionNetworkRoute
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

/**
 * Only the settings view model is passed in; back uses navController.popBackStack(), the same call as
 * NavigateUpAction.
 */
class RegionNetworkContent(private val settingViewModel: SettingViewModel,
    private val snackBarHostState: SnackbarHostState,
    private val navController: NavHostController,) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The back lambda drops the Boolean result of popBackStack, so the route receives a () ->
        // Unit and nothing reacts when there is nothing to pop.
        RegionNetworkRoute(
            paddingValues = paddingValues,
            settingViewModel = settingViewModel,
            snackBarHostState = snackBarHostState,
            popBackStack = { navController.popBackStack() },
        )
    }
}
