/*
 * Adapts ActivitiesRoute into a composable that takes only padding. The three view models are
 * captured at construction, and the back-stack and group-call actions are built from the held
 * navigation controller.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.activities.ActivitiesRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

class ActivitiesRouteContent(
    private val homeViewModel: HomeViewModel,
    private val groupViewModel: GroupViewModel,
    private val settingViewModel: SettingViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // New GroupCallHandler and PopBackStackOnce instances are created on every recomposition,
        // and each wraps the same controller.
        ActivitiesRoute(
            paddingValues = paddingValues,
            homeViewModel = homeViewModel,
            groupViewModel = groupViewModel,
            settingViewModel = settingViewModel,
            navigateToJoinGroupCallOption = GroupCallHandler(navController),
            popBackStack = PopBackStackOnce(navController),
        )
    }
}
