/*
 * Navigates to SigningMainScreen and clears the back stack up to and including "splash", so back
 * cannot return there.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph

/**
 * SigningMainScreen 으로 이동하며 splash 까지 백스택을 비움
 */
class NavigateToIntroScreen(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        // The options object applies popUpTo("splash", inclusive) before the new destination is
        // pushed.
        navController.navigate(SigningNavGraph.SigningMainScreen.route, NavigateToIntroScreenOptions.INSTANCE)
    }
}
