/*
 * Wraps a NavController as a composable lambda that draws the main bottom navigation bar with it.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

internal class InviteMemberBottomBar(
    private val navController: NavController
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MainBottomNavigationScreen(navController)
    }
}
