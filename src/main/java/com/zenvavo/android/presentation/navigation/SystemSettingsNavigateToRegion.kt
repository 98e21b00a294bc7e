/*
 * Wraps navigation to MainNavGraph.Region.route in a no-argument function object for use as a
 * click callback.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class SystemSettingsNavigateToRegion(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // No options are passed, so each call pushes another entry.
        navController.navigate(MainNavGraph.Region.route)
    }
}
