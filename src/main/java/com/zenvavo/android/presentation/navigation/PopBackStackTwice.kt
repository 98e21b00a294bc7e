package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController

class PopBackStackTwice(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // r() runs twice in a row, with nothing checked between the calls.
        navController.r()
        navController.r()
    }
}
