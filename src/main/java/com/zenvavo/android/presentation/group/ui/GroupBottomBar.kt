/*
 * Shows the main bottom navigation only while the drawer is not open, and hides it as soon as the
 * drawer reports itself open.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.DrawerState
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen
import androidx.navigation.NavHostController

@Composable
internal fun GroupBottomBar(drawerState: DrawerState, navController: NavHostController){
    if (!drawerState.isOpen) {
        MainBottomNavigationScreen(navController)
    }
}
