/*
 * Wraps the host invite screen as a callable composable that passes the shared view models and the
 * padding to GroupCallHostInviteRoute.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.ui.GroupCallHostInviteRoute
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

internal class MainGroupCallHostInvite(
    private val homeViewModel: HomeViewModel,
    private val groupViewModel: GroupViewModel,
    private val groupCallViewModel: GroupCallViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The only navigation callback pops the back stack, so leaving this screen returns to the
        // destination beneath it instead of pushing a new one.
        GroupCallHostInviteRoute(
            homeViewModel = homeViewModel,
            groupViewModel = groupViewModel,
            groupCallViewModel = groupCallViewModel,
            paddingValues = paddingValues,
            popBackStack = { navController.popBackStack() }
        )
    }
}
