package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController

class PopBackStackTwice(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // popBackStack() runs twice in a row, with nothing checked between the calls.
        navController.popBackStack()
        navController.popBackStack()
    }
}
