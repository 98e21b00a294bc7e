/*
 * Callback that opens the group route, first popping back to any existing group entry.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class NavigateToGroupPopUpTo(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(MainNavGraph.Group.route) {
            // Inclusive also removes that old entry, leaving a single group entry on top.
            popUpTo(MainNavGraph.Group.route) { inclusive = true }
        }
    }
}
