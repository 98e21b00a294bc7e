/*
 * Calls checkPermissions on the view model's permission checker with the necessary permissions,
 * the denial message and the settings label, then re-checks them with a suspending call. Only when
 * that check returns true does it navigate to the Home route.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.navigation.NavHostController
import com.zenvavo.android.data.model.necessaryPermissions
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import kotlinx.coroutines.CoroutineScope

internal class HomeRoutePermissionAction(
    private val homeViewModel: HomeViewModel,
    private val deniedMessage: String,
    private val goToSettingsText: String,
    private val navController: NavHostController
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        homeViewModel.permissionChecker.checkPermissions(
            necessaryPermissions,
            deniedMessage,
            goToSettingsText
        )
        // Navigation options come from HomeRouteNavigateHomeAction, which pops inclusively via
        // HomeRoutePopUpToInclusive.
        if (homeViewModel.permissionChecker.suspendCheckSelfPermissions(necessaryPermissions)) {
            navController.navigate(
                MainNavGraph.Home.route,
                HomeRouteNavigateHomeAction
            )
        }
    }
}
