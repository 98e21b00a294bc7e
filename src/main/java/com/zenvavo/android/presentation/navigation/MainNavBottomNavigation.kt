/*
 * Holds a NavHostController so the bottom-navigation screen can be shown by calling this object
 * like a function.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

class MainNavBottomNavigation(private val navController: NavHostController) {
    /**
     * Composable, so invoke can only be called during composition.
     */
    @Composable
    operator fun invoke() {
        MainBottomNavigationScreen(navController = navController)
    }
}
