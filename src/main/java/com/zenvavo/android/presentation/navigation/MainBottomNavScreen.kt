/*
 * Wraps the bottom-navigation screen so it can be invoked like a composable, handing it only the
 * NavHostController given at construction.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

class MainBottomNavScreen(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke() {
        MainBottomNavigationScreen(
            navController = navController
        )
    }
}
