package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavOptionsBuilder

object SplashNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // pop everything up to the splash route
        navOptions.popUpTo("splash", InclusivePopUpTo)
    }
}
