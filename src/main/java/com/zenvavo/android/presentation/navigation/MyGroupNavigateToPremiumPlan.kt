/*
 * A reusable callback for the my-group screen that navigates to the premium plan route each time
 * it is called.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class MyGroupNavigateToPremiumPlan(private val navController: NavController) : Function0<Unit> {
    /**
     * Running an empty block makes the expression Unit, which matches Function0<Unit>.
     */
    override operator fun invoke() = navController.navigate(route = MainNavGraph.PremiumPlan.route).run {  }
}
