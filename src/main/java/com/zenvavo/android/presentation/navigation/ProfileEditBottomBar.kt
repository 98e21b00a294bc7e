/*
 * Wraps the main bottom navigation bar in a callable that draws it with the controller it holds.
 * The class is private, so only this file can create one.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

/**
 * Wraps MainBottomNavigationScreen so it receives this graph's own navController.
 */
private class ProfileEditBottomBar(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke() {
        MainBottomNavigationScreen(navController)
    }
}
