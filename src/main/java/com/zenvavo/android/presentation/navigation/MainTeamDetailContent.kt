/*
 * Supplies the team-detail destination as a composable function object; the route gets the
 * padding, two view models, a snackbar host state and three navigation callbacks, all built on one
 * shared controller.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.group.ui.member.TeamDetailRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

internal class MainTeamDetailContent(
  private val navController: NavHostController,
  private val homeViewModel: HomeViewModel,
  private val groupViewModel: GroupViewModel,
  private val snackBarHostState: SnackbarHostState,
) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(paddingValues: PaddingValues) {
    TeamDetailRoute(
        paddingValues = paddingValues,
        homeViewModel = homeViewModel,
        groupViewModel = groupViewModel,
        navigateToEditTeamName = MainNavigateToEditTeam(navController = navController),
        snackBarHostState = snackBarHostState,
        navigateToAddTeamMember = MainNavigateToAddTeamMember(navController = navController),
        popBackStack = TeamDetailPopBackStack(navController = navController),
    )
  }
}
