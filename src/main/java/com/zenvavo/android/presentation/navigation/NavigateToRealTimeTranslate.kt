/*
 * Opens the real-time translate screen of the main graph when invoked, keeping earlier back stack
 * entries in place.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class NavigateToRealTimeTranslate(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // navigate to the route with default options
        navController.navigate(MainNavGraph.RealTimeTranslate.route)
    }
}
