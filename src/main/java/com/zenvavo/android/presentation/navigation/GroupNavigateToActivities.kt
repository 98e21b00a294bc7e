/*
 * Opens the Activities route of MainNavGraph on the shared NavHostController when invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * Activity 화면으로 이동
 */
class GroupNavigateToActivities(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Uses default nav options, so each call adds a new back stack entry.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.Activities.route)
    }
}
