/*
 * Opens the add-account screen of the signing graph, leaving the current entry on the back stack
 * to return to.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph

class NavigateToSigningAddAccount(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(SigningNavGraph.SigningAddAccountScreen.route)
    }
}
