/*
 * Wraps the main bottom navigation in a composable function object that reads drawerState.isOpen
 * during composition, so opening or closing the drawer recomposes it and adds or removes the bar.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

class MainBottomNavContent(
    private val drawerState: DrawerState,
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The bottom navigation is hidden while the drawer is open
        if (!drawerState.isOpen) {
            MainBottomNavigationScreen(navController)
        }
    }
}
