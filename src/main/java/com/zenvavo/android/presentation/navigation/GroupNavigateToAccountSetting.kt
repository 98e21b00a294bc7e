/*
 * Pushes the AccountSetting route from MainNavGraph onto the given NavHostController's back stack
 * when invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * 계정설정 화면으로 이동
 */
class GroupNavigateToAccountSetting(private val navController: NavHostController) : Function0<Unit> {
    /**
     * As a Function0, an instance can be handed straight to any () -> Unit click parameter.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.AccountSetting.route)
    }
}
