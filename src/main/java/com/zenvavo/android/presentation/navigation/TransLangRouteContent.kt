/*
 * Adapts TransLangRoute into a composable that takes only padding, with its view model, snackbar
 * state and controller fixed at construction.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.settings.system.ui.TransLangRoute
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

class TransLangRouteContent(
    private val settingViewModel: SettingViewModel,
    private val snackBarHostState: SnackbarHostState,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // TransLangRoute gets only a back lambda, not the controller itself. The lambda is
        // recreated on each recomposition and pops one entry from the held controller.
        TransLangRoute(
            paddingValues = paddingValues,
            settingViewModel = settingViewModel,
            snackBarHostState = snackBarHostState,
            popBackStack = { navController.popBackStack() }
        )
    }
}
