/*
 * Returns a composable that hides the bottom navigation bar while the drawer is open and otherwise
 * shows it for navController.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

// 바텀 네비게이션 노출 영역만 담당
internal fun HomeScreenBottomNavContent(
    drawerState: DrawerState,
    navController: NavHostController,
): @Composable () -> Unit = {
    if (!drawerState.isOpen) {
        MainBottomNavigationScreen(navController)
    }
}
