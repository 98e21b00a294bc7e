package com.zenvavo.android.presentation.navigation

import k2.H_2

object SplashNavOptions : (H_2) -> Unit {
    override fun invoke(navOptions: H_2) {
        // pop everything up to the splash route
        navOptions.a("splash", InclusivePopUpTo)
    }
}
