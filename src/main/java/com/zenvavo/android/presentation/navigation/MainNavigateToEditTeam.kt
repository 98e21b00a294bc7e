/*
 * Wraps a navigation controller as a no-argument callback that pushes the main graph's edit-team
 * destination.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class MainNavigateToEditTeam(
  private val navController: NavHostController,
) : () -> Unit {
  override fun invoke() {
    navController.navigate(route = MainNavGraph.EditTeam.route)
  }
}
