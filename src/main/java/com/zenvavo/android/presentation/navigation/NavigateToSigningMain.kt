package com.zenvavo.android.presentation.navigation

import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph
import k2.q_2

class NavigateToSigningMain(private val navController: q_2) : () -> Unit {
    override fun invoke() {
        // This calls o with SplashNavOptions rather than q_2.q with null and 6.
        navController.o(SigningNavGraph.SigningMainScreen.route, SplashNavOptions)
    }
}
