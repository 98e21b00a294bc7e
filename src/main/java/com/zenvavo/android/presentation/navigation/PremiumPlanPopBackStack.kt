/*
 * A back callback for the premium plan screen that pops the current destination.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController

internal class PremiumPlanPopBackStack(private val navController: NavController) : Function0<Unit> {
    /**
     * Running an empty block discards popBackStack's Boolean, so invoke returns Unit.
     */
    override operator fun invoke() = navController.popBackStack().run {  }
}
