/*
 * Binds DeleteAccountStep1Route to a settings view model and a host controller, exposing a
 * composable invoke that takes only padding and supplies both navigation callbacks.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.profile.DeleteAccountStep1Route
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

/**
 * First delete-account step. goNextStep pushes step 2 on top, so back from step 2 returns here.
 */
internal class DeleteAccountStep1Content(
    private val settingViewModel: SettingViewModel,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Each navigate call pushes a new step-2 entry, and the back callback pops the top entry,
        // which is this screen while it is shown.
        DeleteAccountStep1Route(
            paddingValues = paddingValues,
            settingViewModel = settingViewModel,
            navigateToDeleteAccountStep2 = {
                navController.navigate(MainNavGraph.DeleteAccountStep2.route)
            },
            popBackStack = { navController.popBackStack() }
        )
    }
}
