/*
 * Turns a NavController into a no-argument callback that navigates to
 * MainNavGraph.AddCallMe.route.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class CallMeNavigateToAddCallMe(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // No navigation options are given, so every call navigates again.
        navController.navigate(MainNavGraph.AddCallMe.route)
    }
}
