package com.zenvavo.android.presentation.navigation

import app.screen.transition.A_2
import app.screen.transition.AnimatedContentTransitionScope
import app.screen.transition.ExitTransition
import v.d_2
import v.y_2

class MainExit9 : Function1<AnimatedContentTransitionScope<*>, ExitTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition? {
        // The 0.3f and 300 values are shared by all transitions in this package and should stay
        // identical.
        return A_2.c(
            0.3f,
            d_2.o(300, 0, y_2.d, 2)
        )
    }
}
