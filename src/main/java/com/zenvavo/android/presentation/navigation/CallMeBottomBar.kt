/*
 * Holds a NavController and, when invoked from composition, renders MainBottomNavigationScreen
 * with it.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

internal class CallMeBottomBar(
    private val navController: NavController,
) {
    /**
     * Because it is an operator, callers write instance() inside composable code.
     */
    @Composable
        operator fun invoke() {
            MainBottomNavigationScreen(navController)
        }
}
