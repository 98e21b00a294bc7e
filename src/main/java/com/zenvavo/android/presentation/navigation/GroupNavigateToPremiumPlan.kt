/*
 * Navigates to the PremiumPlan route of MainNavGraph when invoked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class GroupNavigateToPremiumPlan(private val navController: NavHostController) : Function0<Unit> {
    /**
     * Usable as any () -> Unit click handler; each call pushes an entry.
     */
    override fun invoke() {
        navController.navigate(MainNavGraph.PremiumPlan.route)
    }
}
