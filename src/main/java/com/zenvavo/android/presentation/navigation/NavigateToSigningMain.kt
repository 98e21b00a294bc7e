/*
 * Opens the signing main screen and, through SplashNavOptions, pops every back stack entry up to
 * and including the splash route.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph

class NavigateToSigningMain(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // This navigates with SplashNavOptions rather than plain navigate(route).
        navController.navigate(SigningNavGraph.SigningMainScreen.route, SplashNavOptions)
    }
}
