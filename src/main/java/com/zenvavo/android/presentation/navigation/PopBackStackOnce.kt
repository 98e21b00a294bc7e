package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController

class PopBackStackOnce(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // A single popBackStack() call; PopBackStackTwice makes the same call twice.
        navController.popBackStack()
    }
}
