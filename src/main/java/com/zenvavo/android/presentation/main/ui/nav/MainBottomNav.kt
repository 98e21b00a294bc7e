/*
 * Draws the main graph's bottom bar from a fixed list of four destinations and keeps its selection
 * in step with the nav controller. The current back stack entry is observed, its route is compared
 * with each item's route, and that match both highlights the item and stops a repeat navigation to
 * the tab already shown.
 */
package com.zenvavo.android.presentation.main.ui.nav

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

// 하단 탭: 홈, 최근 기록, 메시지, 그룹
private val bottomNavItems = listOf(MainNavGraph.Home, MainNavGraph.Recents, MainNavGraph.Message, MainNavGraph.Group)

/**
 * The main graph's bottom navigation. A tab is opened on top of Home (whatever lay above Home is
 * popped first), so Back from any tab returns to Home.
 */
@Composable
fun MainBottomNavigationScreen(navController: NavController) {
    // Read as state, so each navigation recomposes the bar and moves the highlight.
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Null before any entry exists; then no tab is selected and any tap navigates.
    val currentRoute = backStackEntry?.destination?.route
    NavigationBar(containerColor = XPhoneTheme.colors.backgroundElevated) {
        bottomNavItems.forEach { item ->
            NavigationBarItem(
                selected = currentRoute == item.route,
                onClick = {
                    if (currentRoute != item.route) {
                        navController.navigate(item.route) {
                            // Example: from the stack Home, Recents, a tap on Message pops Recents
                            // and pushes Message, giving Home, Message.
                            popUpTo(MainNavGraph.Home.route)
                            // A tap on Home after the pop reuses the Home entry now on top instead
                            // of pushing a second copy.
                            launchSingleTop = true
                        }
                    }
                },
                icon = { Icon(item.icon, contentDescription = null) },
                label = { Text(stringResource(item.name), style = XPhoneTheme.typography.labelXSmall) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = XPhoneTheme.colors.textPrimary,
                    selectedTextColor = XPhoneTheme.colors.textPrimary,
                    unselectedIconColor = XPhoneTheme.colors.iconDisabled,
                    unselectedTextColor = XPhoneTheme.colors.textDisabled,
                    indicatorColor = Color.Transparent,
                ),
            )
        }
    }
}
