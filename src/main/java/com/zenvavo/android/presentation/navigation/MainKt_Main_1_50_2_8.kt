package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * Opens PremiumPlan, adding a new back stack entry on each call.
 */
class MainKt_Main_1_50_2_8(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(MainNavGraph.PremiumPlan.route)
    }
}
