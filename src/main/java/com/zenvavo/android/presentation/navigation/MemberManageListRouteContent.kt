/*
 * Renders MemberManageListRoute with a held nav controller and two view models, turning each of
 * the screen's callbacks into one navigation action. The constructor stores these dependencies
 * once, and invoke reads them on every composition with the scaffold padding. Each callback either
 * navigates to a MainNavGraph route or pops the back stack.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.group.ui.member.MemberManageListRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class MemberManageListRouteContent {
    constructor(
        navController: NavHostController, homeViewModel: HomeViewModel,
        groupViewModel: GroupViewModel
    ) {
        this.navController = navController
        this.homeViewModel = homeViewModel
        this.groupViewModel = groupViewModel
    }

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The six callbacks are passed by position, so their order must match the route's
        // parameters: create team, invite member, pending member, contact detail, team detail,
        // then back.
        MemberManageListRoute(
            paddingValues,
            homeViewModel,
            groupViewModel,
            { navController.navigate(MainNavGraph.CreateTeam.route) },
            { navController.navigate(MainNavGraph.InviteMember.route) },
            { navController.navigate(MainNavGraph.PendingMemberDetail.route) },
            {
                // Marks the current entry as managed before opening the contact detail.
                navController?.currentBackStackEntry?.savedStateHandle?.set("isManaged", true)
                // The flag must be set before navigate runs, because afterwards
                // currentBackStackEntry is the new contact detail entry and the flag would land
                // there instead.
                navController.navigate(MainNavGraph.MemberContactDetail.route)
            },
            { navController.navigate(MainNavGraph.TeamDetail.route) },
            {
                navController.popBackStack()
            }
        )
    }

    private val navController: NavHostController
    private val homeViewModel: HomeViewModel
    private val groupViewModel: GroupViewModel
}
