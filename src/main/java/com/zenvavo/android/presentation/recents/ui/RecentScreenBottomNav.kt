/*
 * Shows the main bottom navigation bar only while the drawer is not open. drawerState is read
 * during composition, so drawer changes recompose it.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

internal class RecentScreenBottomNav(private val drawerState: DrawerState, private val navController: NavHostController) {
    @Composable
    operator fun invoke() {
        if (!drawerState.isOpen) {
            MainBottomNavigationScreen(navController)
        }
    }
}
