package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph

class NavigateToSigningMain(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // This calls o with SplashNavOptions rather than NavController.q with null and 6.
        navController.o(SigningNavGraph.SigningMainScreen.route, SplashNavOptions)
    }
}
