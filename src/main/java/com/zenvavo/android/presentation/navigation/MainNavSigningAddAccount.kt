/*
 * A no-argument function object that pushes the signing graph's add-account screen, not a main
 * graph route, onto the controller's back stack.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph

internal class MainNavSigningAddAccount(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(SigningNavGraph.SigningAddAccountScreen.route)
    }
}
