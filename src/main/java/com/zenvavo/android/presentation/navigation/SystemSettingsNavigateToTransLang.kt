/*
 * Wraps navigation to MainNavGraph.TransLang.route as a () -> Unit object for use as a click
 * callback.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class SystemSettingsNavigateToTransLang(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // No NavOptions are given, so calling twice pushes two entries.
        navController.navigate(MainNavGraph.TransLang.route)
    }
}
