/*
 * Singleton PopUpToBuilder lambda that sets inclusive, so the "splash" target is popped along with
 * everything above it.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.PopUpToBuilder

class NavigateToIntroScreenPopUpToInclusive {
    object INSTANCE : Function1<PopUpToBuilder, Unit> {
        override fun invoke(popUpToBuilder: PopUpToBuilder) {
            popUpToBuilder.inclusive = true
        }
    }
}
