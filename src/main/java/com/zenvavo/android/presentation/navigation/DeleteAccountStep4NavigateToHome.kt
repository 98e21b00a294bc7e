package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * As the bottom bar does: everything above Home is popped and Home is reused, not pushed again.
 */
internal class DeleteAccountStep4NavigateToHome(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() { navController.navigate(route = MainNavGraph.Home.route, builder = {
        popUpTo(MainNavGraph.Home.route)
        launchSingleTop = true
    }) }

}
