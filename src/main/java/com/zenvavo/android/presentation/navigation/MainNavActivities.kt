/*
 * A no-argument function object that pushes the activities route onto the navigation controller
 * each time it is called.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class MainNavActivities(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavGraph.Activities.route)
    }
}
