/*
 * Shows the main bottom navigation for the message screen only while the drawer is not open, so
 * the bar stays hidden whenever the drawer is open.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

@Composable
fun MessageScreenBottomNav(
    drawerState: DrawerState,
    navController: NavController
) {
    // 드로어가 열려있을때 바텀 네비게이션을 그리지 않습니다.
    if (!drawerState.isOpen)
        MainBottomNavigationScreen(navController = navController)
}
