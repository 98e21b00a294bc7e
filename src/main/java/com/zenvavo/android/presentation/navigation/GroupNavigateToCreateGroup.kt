/*
 * Navigates to the CreateGroup route of MainNavGraph when the callback is invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * create group 화면으로 이동
 */
class GroupNavigateToCreateGroup(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Fits any () -> Unit parameter; repeated calls stack repeated CreateGroup entries.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.CreateGroup.route)
    }
}
