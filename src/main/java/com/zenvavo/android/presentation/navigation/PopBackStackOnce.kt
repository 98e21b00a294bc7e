package com.zenvavo.android.presentation.navigation

import k2.q_2

class PopBackStackOnce(private val navController: q_2) : () -> Unit {
    override fun invoke() {
        // A single r() call; PopBackStackTwice makes the same call twice.
        navController.r()
    }
}
