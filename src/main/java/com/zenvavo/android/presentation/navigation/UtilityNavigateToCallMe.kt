/*
 * Packages navigation to MainNavGraph's CallMe route as a no-argument callback bound to one
 * NavController.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class UtilityNavigateToCallMe(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavGraph.CallMe.route)
    }
}
