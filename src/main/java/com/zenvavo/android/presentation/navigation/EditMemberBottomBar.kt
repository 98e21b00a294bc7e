/*
 * Wraps MainBottomNavigationScreen in a class that keeps the NavHostController, so the bar can be
 * passed around and drawn by calling the object.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

internal class EditMemberBottomBar(private val navController: NavHostController) {
    @Composable
    operator fun invoke() {
        MainBottomNavigationScreen(navController = navController)
    }
}
