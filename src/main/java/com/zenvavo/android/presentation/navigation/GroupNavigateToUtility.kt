/*
 * Opens the Utility route of MainNavGraph on the held NavHostController when invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * Utility 화면으로 이동
 */
class GroupNavigateToUtility(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Each call pushes one new entry; back returns to the previous screen.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.Utility.route)
    }
}
