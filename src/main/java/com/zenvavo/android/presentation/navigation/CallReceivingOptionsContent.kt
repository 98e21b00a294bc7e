/*
 * Wraps CallReceivingOptionsRoute in a composable callable that binds its view models and back
 * navigation, so the graph invokes it with only the scaffold padding.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.settings.account.ui.CallReceivingOptionsRoute
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

/**
 * The route uses the view models passed in here, so its state is shared with the caller's screens.
 */
internal class CallReceivingOptionsContent(
    private val homeViewModel: HomeViewModel,
    private val settingViewModel: SettingViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The back action only pops this controller's stack, and the Boolean that popBackStack
        // returns, false when nothing was popped, is discarded.
        CallReceivingOptionsRoute(paddingValues = paddingValues, homeViewModel = homeViewModel,
            settingViewModel = settingViewModel, popBackStack = { navController.popBackStack() })
    }

}
