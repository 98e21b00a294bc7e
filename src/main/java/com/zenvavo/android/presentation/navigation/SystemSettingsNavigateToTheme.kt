/*
 * Wraps navigation to MainNavGraph.Theme.route as a () -> Unit object for use as a click callback.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class SystemSettingsNavigateToTheme(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // Without NavOptions, each call adds a new back-stack entry.
        navController.navigate(MainNavGraph.Theme.route)
    }
}
