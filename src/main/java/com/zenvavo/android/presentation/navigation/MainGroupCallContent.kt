/*
 * Wraps the group call screen as a callable composable. It hands the three view models to
 * GroupCallRoute and turns the route's two navigation callbacks into NavHostController calls.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.ui.GroupCallRoute
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * Holds the view models and the controller, so a caller can build it once and later invoke it with
 * only the padding.
 */
internal class MainGroupCallContent(
    private val homeViewModel: HomeViewModel,
    private val groupViewModel: GroupViewModel,
    private val groupCallViewModel: GroupCallViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Going back to group contacts goes up one level with navigateUp, while adding a member
        // pushes the invite participant route on top of this screen.
        GroupCallRoute(
            paddingValues = paddingValues,
            homeViewModel = homeViewModel,
            groupViewModel = groupViewModel,
            groupCallViewModel = groupCallViewModel,
            onNavigateToGroupContacts = { navController.navigateUp() },
            onNavigateToAddInviteMember = {
                navController.navigate(MainNavGraph.InviteGroupCallParticipant.route)
            }
        )
    }
}
