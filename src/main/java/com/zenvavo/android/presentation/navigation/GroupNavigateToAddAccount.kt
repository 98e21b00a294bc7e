/*
 * Sends the user to SigningAddAccountScreen, a route from SigningNavGraph rather than
 * MainNavGraph.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph

/**
 * 계정 추가 화면으로 이동
 */
class GroupNavigateToAddAccount(private val navController: NavHostController) : Function0<Unit> {
    /**
     * The target graph must be reachable from this NavHostController, otherwise navigate throws.
     */
    override fun invoke() {
        navController.navigate(SigningNavGraph.SigningAddAccountScreen.route)
    }
}
