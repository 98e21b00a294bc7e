/*
 * Renders TransferAuth3Route with two view models, wiring its forward callback to the Group route
 * and its back callback to popping the back stack. The constructor stores the dependencies that
 * invoke reads on each composition.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.group.ui.TransferAuth3Route
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class TransferAuth3Content {
    constructor(
        homeViewModel: HomeViewModel, groupViewModel: GroupViewModel,
        navController: NavHostController
    ) {
        this.homeViewModel = homeViewModel
        this.groupViewModel = groupViewModel
        this.navController = navController
    }

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Both lambdas are positional, so the Group navigation must stay before the back action to
        // match the route's parameter order.
        TransferAuth3Route(
            paddingValues,
            homeViewModel,
            groupViewModel,
            { navController.navigate(MainNavGraph.Group.route) },
            {
                navController?.popBackStack()
            }
        )
    }

    private val homeViewModel: HomeViewModel
    private val groupViewModel: GroupViewModel
    private val navController: NavHostController
}
