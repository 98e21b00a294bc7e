package com.zenvavo.android.presentation.navigation

import k2.q_2

class PopBackStackTwice(private val navController: q_2) : () -> Unit {
    override fun invoke() {
        // r() runs twice in a row, with nothing checked between the calls.
        navController.r()
        navController.r()
    }
}
