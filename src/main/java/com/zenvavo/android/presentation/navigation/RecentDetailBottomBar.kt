/*
 * Returns a composable lambda that renders MainBottomNavigationScreen bound to the given
 * controller.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

fun RecentDetailBottomBar(navController: NavHostController): @Composable () -> Unit =
    {
        MainBottomNavigationScreen(navController = navController)
    }
