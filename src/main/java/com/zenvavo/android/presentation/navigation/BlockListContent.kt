/*
 * Adapts the block-list screen into a composable invoked with host padding, passing BlockListRoute
 * the settings view model and two navigation callbacks.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.settings.account.ui.BlockListRoute
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

internal class BlockListContent(
    private val settingViewModel: SettingViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The callbacks capture navController and run only when the screen fires them: detail is
        // pushed on top, and back pops one entry.
        BlockListRoute(paddingValues = paddingValues, settingViewModel = settingViewModel,
            navigateToDetail = { navController.navigate(route = MainNavGraph.BlockListDetail.route) }, popBackStack = { navController.popBackStack() })
    }

}
