/*
 * Navigates to the SystemSetting route of MainNavGraph when a settings click invokes it.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * 설정화면으로 이동
 */
class GroupOnSystemSettingClick(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Default nav options, so a new entry is pushed per click.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.SystemSetting.route)
    }
}
