/*
 * Opens the Payment route from MainNavGraph when invoked, taking no arguments and storing nothing
 * in saved state.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class NavigateToPayment(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(MainNavGraph.Payment.route)
    }
}
