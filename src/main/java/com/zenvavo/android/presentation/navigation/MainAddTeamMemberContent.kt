/*
 * Supplies the add-team-member destination as a composable function object: the route receives the
 * scaffold padding, three shared view models and a back action built on the same navigation
 * controller.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.group.ui.member.AddTeamMemberRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

internal class MainAddTeamMemberContent(
  private val homeViewModel: HomeViewModel,
  private val groupViewModel: GroupViewModel,
  private val groupCallViewModel: GroupCallViewModel,
  private val navController: NavHostController,
) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(paddingValues: PaddingValues) {
    // A new MainNavigateBack is built on each recomposition; it holds only the controller, so back
    // simply pops whatever entry is on top of the stack.
    AddTeamMemberRoute(
        homeViewModel = homeViewModel,
        groupViewModel = groupViewModel,
        groupCallViewModel = groupCallViewModel,
        paddingValues = paddingValues,
        popBackStack = MainNavigateBack(navController = navController),
    )
  }
}
