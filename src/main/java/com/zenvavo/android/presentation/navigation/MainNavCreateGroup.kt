/*
 * A no-argument function object that pushes the create group route onto the navigation controller
 * when it is invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class MainNavCreateGroup(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavGraph.CreateGroup.route)
    }
}
