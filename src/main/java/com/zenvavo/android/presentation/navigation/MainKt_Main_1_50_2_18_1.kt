package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavOptionsBuilder

class MainKt_Main_1_50_2_18_1 {
    /**
     * A single stateless instance, shared by every sign-out navigation.
     */
    object INSTANCE : Function1<NavOptionsBuilder, Unit> {
        override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
            // If "splash" is not on the back stack, nothing is popped.
            navOptionsBuilder.popUpTo("splash", MainKt_Main_1_50_2_18_1_1.INSTANCE)
        }
    }
}
