/*
 * Navigates to the SystemSetting route of MainNavGraph when invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * 설정 화면으로 이동
 */
class GroupNavigateToSystemSetting(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Default options apply, so a new SystemSetting entry is pushed on each call.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.SystemSetting.route)
    }
}
