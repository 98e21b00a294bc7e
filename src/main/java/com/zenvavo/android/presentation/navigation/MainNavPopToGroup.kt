/*
 * Navigates to the group destination using MainNavGroupNavOptions, so create-group leaves the
 * stack and back skips it.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class MainNavPopToGroup(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.navigate(
            MainNavGraph.Group.route,
            MainNavGroupNavOptions
        )
    }
}
