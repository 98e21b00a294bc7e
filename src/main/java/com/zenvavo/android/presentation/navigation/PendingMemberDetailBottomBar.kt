package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

/**
 * Same body as TeamDetailBottomBar: takes no PaddingValues and passes navController through
 * unchanged.
 */
internal class PendingMemberDetailBottomBar(
  private val navController: NavHostController,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MainBottomNavigationScreen(navController = navController)
  }
}
