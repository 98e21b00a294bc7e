/*
 * Holds a NavHostController and, when invoked from composition, draws the main bottom navigation
 * bar with it.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.nav.MainBottomNavigationScreen

internal class MemberManageListBottomBar {
    /**
     * The constructor must assign navController, because that val has no initializer.
     */
    constructor(navController: NavHostController) {
        this.navController = navController
    }

    @Composable
    operator fun invoke() {
        MainBottomNavigationScreen(navController)
    }

    private val navController: NavHostController
}
