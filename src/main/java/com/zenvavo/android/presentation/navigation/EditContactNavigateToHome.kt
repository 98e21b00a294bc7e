/*
 * Sends the user to the Home route through the NavController held at construction.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class EditContactNavigateToHome(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // The empty options block pops nothing and leaves single-top off, so Home is pushed on top
        // of the current stack.
        navController.navigate(MainNavGraph.Home.route) {
        }
    }
}
