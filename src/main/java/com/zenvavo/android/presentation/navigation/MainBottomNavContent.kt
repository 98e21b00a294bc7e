/*
 * Wraps MainBottomNavigationScreen as a parameterless composable, so callers need not pass the nav
 * controller it holds.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

class MainBottomNavContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke() {
        MainBottomNavigationScreen(navController = navController)
    }
}
