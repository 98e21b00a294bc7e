/*
 * A composable slot that draws the main bottom navigation bar for the first transfer-auth screen,
 * using the navigation controller it was given.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

internal class TransferAuth1BottomBar(private val navController: NavController) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        MainBottomNavigationScreen(navController = navController)
    }
}
