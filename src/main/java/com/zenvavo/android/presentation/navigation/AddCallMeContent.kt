/*
 * Wraps the add-call-me screen as a composable that callers invoke with only padding. The class
 * holds both view models, the snackbar host and the nav controller, and each invoke passes them to
 * AddCallMeRoute together with a back callback.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.callme.ui.AddCallMeRoute
import com.zenvavo.android.presentation.callme.viewmodel.CallMeViewModel
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

class AddCallMeContent(private val callMeViewModel: CallMeViewModel,
    private val settingViewModel: SettingViewModel,
    private val snackBarHostState: SnackbarHostState,
    private val navController: NavHostController,) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The back lambda drops the Boolean that popBackStack returns, so the route only receives
        // a () -> Unit.
        AddCallMeRoute(
            paddingValues = paddingValues,
            callMeViewModel = callMeViewModel,
            settingViewModel = settingViewModel,
            snackBarHostState = snackBarHostState,
            popBackStack = { navController.popBackStack() }
        )
    }
}
