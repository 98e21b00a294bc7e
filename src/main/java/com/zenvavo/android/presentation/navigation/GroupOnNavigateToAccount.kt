/*
 * Navigates to the AccountSetting route of MainNavGraph when invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * 계정설정 화면으로 이동
 */
class GroupOnNavigateToAccount(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Same target route as the other account-setting callback, added as a new entry.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.AccountSetting.route)
    }
}
