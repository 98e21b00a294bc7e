/*
 * A no-argument function object that pushes the utility route onto the held navigation controller
 * whenever it is invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class MainNavUtility(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavGraph.Utility.route)
    }
}
