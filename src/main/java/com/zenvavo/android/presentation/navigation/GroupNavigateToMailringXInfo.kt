/*
 * Navigates to the MailringXInfo route of MainNavGraph when invoked with no arguments.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * MailringXInfo 화면으로 이동
 */
class GroupNavigateToMailringXInfo(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Pushes one new back stack entry per call using default options.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.MailringXInfo.route)
    }
}
