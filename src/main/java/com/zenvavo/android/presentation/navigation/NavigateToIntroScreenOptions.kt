/*
 * Singleton NavOptionsBuilder lambda used by NavigateToIntroScreen to pop back to the "splash"
 * route.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavOptionsBuilder

class NavigateToIntroScreenOptions {
    object INSTANCE : Function1<NavOptionsBuilder, Unit> {
        override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
            // Inclusive behaviour comes from the PopUpToBuilder lambda, which also removes splash
            // itself.
            navOptionsBuilder.popUpTo("splash", NavigateToIntroScreenPopUpToInclusive.INSTANCE)
        }
    }
}
