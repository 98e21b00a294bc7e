/*
 * Supplies the edit-team destination as a composable function object, passing the scaffold
 * padding, two view models and a snackbar host state to the edit route.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.group.ui.member.EditTeamRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

internal class MainEditTeamContent(
  private val homeViewModel: HomeViewModel,
  private val groupViewModel: GroupViewModel,
  private val snackBarHostState: SnackbarHostState,
  private val navController: NavHostController,
) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(paddingValues: PaddingValues) {
    EditTeamRoute(
        paddingValues = paddingValues,
        homeViewModel = homeViewModel,
        groupViewModel = groupViewModel,
        snackBarHostState = snackBarHostState,
        popBackStack = EditTeamPopBackStack(navController = navController),
    )
  }
}
