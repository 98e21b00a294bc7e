package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * The empty builder sets no popUpTo, so Home is pushed on top again.
 */
internal class DeleteAccountStep4NavigateToHome(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() { navController.navigate(route = MainNavGraph.Home.route, builder = { }) }

}
