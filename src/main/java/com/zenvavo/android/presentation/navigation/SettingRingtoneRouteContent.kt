/*
 * Adapts SettingRingtoneRoute into a composable that takes only padding, forwarding the snackbar
 * state and view model captured at construction.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.settings.system.ui.SettingRingtoneRoute
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

class SettingRingtoneRouteContent(
    private val navController: NavHostController,
    private val snackBarHostState: SnackbarHostState,
    private val settingViewModel: SettingViewModel
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Back is passed as a new lambda on each recomposition, and it pops one entry from the
        // held controller.
        SettingRingtoneRoute(
            paddingValues = paddingValues,
            snackBarHostState = snackBarHostState,
            settingViewModel = settingViewModel,
            popBackStack = { navController.popBackStack() }
        )
    }
}
