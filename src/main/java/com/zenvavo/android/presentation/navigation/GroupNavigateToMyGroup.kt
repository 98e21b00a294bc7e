/*
 * Opens the MyGroup route of MainNavGraph on the held NavHostController when invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * MyGroup 화면으로 이동
 */
class GroupNavigateToMyGroup(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Default nav options, so one entry is added per invocation.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.MyGroup.route)
    }
}
