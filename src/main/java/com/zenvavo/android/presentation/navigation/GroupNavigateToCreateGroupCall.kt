/*
 * Navigates to the CreateGroupCall route of MainNavGraph when invoked as a no-argument callback.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * CreateGroupCall 화면으로 이동
 */
class GroupNavigateToCreateGroupCall(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Each call pushes one entry, so back returns to the calling screen.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.CreateGroupCall.route)
    }
}
