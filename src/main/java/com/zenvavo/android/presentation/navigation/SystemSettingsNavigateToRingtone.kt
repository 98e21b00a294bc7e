/*
 * Wraps navigation to MainNavGraph.Ringtone.route as a () -> Unit object for use as a click
 * callback.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class SystemSettingsNavigateToRingtone(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // Without NavOptions, repeated calls stack repeated entries.
        navController.navigate(MainNavGraph.Ringtone.route)
    }
}
