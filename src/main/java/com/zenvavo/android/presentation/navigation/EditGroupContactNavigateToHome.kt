package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class EditGroupContactNavigateToHome(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // As the bottom bar does: everything above Home is popped and Home is reused, not pushed
        // again.
        navController.navigate(MainNavGraph.Home.route) {
            popUpTo(MainNavGraph.Home.route)
            launchSingleTop = true
        }
    }
}
