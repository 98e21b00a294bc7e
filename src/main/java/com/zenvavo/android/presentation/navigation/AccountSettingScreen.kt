/*
 * Renders the account settings route and turns each of its navigation callbacks into a call on the
 * shared NavHostController. The view model, snackbar host and controller are fixed at
 * construction, while padding is supplied on each invoke, so one instance can be reused across
 * recompositions.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.settings.account.ui.AccountSettingRoute

class AccountSettingScreen(
    private val homeViewModel: HomeViewModel,
    private val snackBarHostState: SnackbarHostState,
    private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues        ) {
        // Every navigate callback pushes exactly one MainNavGraph route with no popUpTo, so this
        // screen stays on the back stack and Back returns here; only popBackStack leaves it.
        AccountSettingRoute(
            homeViewModel = homeViewModel,
            navigateToProfileEdit = {
                navController.navigate(MainNavGraph.ProfileEdit.route)
            },
            navigateToBlockList = {
                navController.navigate(MainNavGraph.BlockList.route)
            },
            navigateToCallReceivingOption = {
                navController.navigate(MainNavGraph.CallReceivingOptions.route)
            },
            navigateToXPass = {
                navController.navigate(MainNavGraph.Payment.route)
            },
            snackBarHostState = snackBarHostState,
            popBackStack = {
                navController.popBackStack()
            },
            paddingValues = paddingValues,
            navigateToQr = {
                navController.navigate(MainNavGraph.QrCode.route)
            },
            navigateToProfileDetail = {
                navController.navigate(MainNavGraph.ProfileDetail.route)
            }
        )
    }
}
