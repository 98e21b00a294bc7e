package com.zenvavo.android.presentation.home.ui

import androidx.navigation.NavOptionsBuilder

/**
 * Clears the existing back stack, so Back does not return to earlier screens.
 */
internal object HomeRouteNavigateHomeAction : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // Pops up to destination id 0, including it
        navOptions.popUpTo(0, HomeRoutePopUpToInclusive)
    }
}
