/*
 * Adapts MainBottomNavigationScreen into a composable function object bound to one
 * NavHostController.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

internal class TeamDetailBottomBar(
  private val navController: NavHostController,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MainBottomNavigationScreen(navController = navController)
  }
}
