package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

/**
 * Same body as MainBottomNavContent41: takes no PaddingValues and passes navController through
 * unchanged.
 */
internal class MainBottomNavContent56(
  private val navController: NavHostController,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MainBottomNavigationScreen(navController = navController)
  }
}
