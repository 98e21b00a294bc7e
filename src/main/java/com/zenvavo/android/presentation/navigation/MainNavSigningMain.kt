/*
 * A function object that navigates to the signing main screen and removes the history before it.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph

internal class MainNavSigningMain(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(SigningNavGraph.SigningMainScreen.route) {
            // Pops every entry up to and including splash, so pressing back from signing cannot
            // return there.
            popUpTo("splash") { inclusive = true }
        }
    }
}
