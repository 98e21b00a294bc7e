/*
 * Shows the GroupInfo screen by navigating to its MainNavGraph route when invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * GroupInfo 화면으로 이동
 */
class GroupNavigateToGroupInfo(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Default options apply, so a new entry is added on each call.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.GroupInfo.route)
    }
}
