/*
 * Shows the main bottom navigation for the given controller only while the drawer is not open.
 * Reading isOpen during composition hides the bar when the drawer opens and brings it back when it
 * closes.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

internal class HomeBottomNavContent(
    private val drawerState: DrawerState,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke() {
        if (!drawerState.isOpen) {
            MainBottomNavigationScreen(navController)
        }
    }
}
