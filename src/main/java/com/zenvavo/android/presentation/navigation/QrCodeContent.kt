/*
 * Adapts the QR screen into a composable invoked with host padding, giving QRRoute the snackbar
 * state, the home view model and a back callback.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.settings.account.ui.QRRoute

internal class QrCodeContent(
    private val snackBarHostState: SnackbarHostState,
    private val homeViewModel: HomeViewModel,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Snackbar state comes from the owner, so QRRoute's messages appear in that shared host.
        QRRoute(paddingValues = paddingValues, snackBarHostState = snackBarHostState,
            homeViewModel = homeViewModel, popBackStack = { navController.popBackStack() })
    }

}
