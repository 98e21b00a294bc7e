package com.zenvavo.android.presentation.navigation

import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph
import k2.q_2

class NavigateToSigningAddAccount(private val navController: q_2) : () -> Unit {
    override fun invoke() {
        // The route comes from SigningNavGraph, not MainNavGraph like most siblings.
        q_2.q(navController, SigningNavGraph.SigningAddAccountScreen.route, null, 6)
    }
}
