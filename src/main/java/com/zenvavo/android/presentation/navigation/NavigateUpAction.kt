package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController

/**
 * Wraps navController.popBackStack() as a () -> Unit so it can be passed as a callback.
 */
class NavigateUpAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
