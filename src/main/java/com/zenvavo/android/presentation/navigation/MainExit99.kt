package com.zenvavo.android.presentation.navigation

import app.screen.transition.A_2
import app.screen.transition.AnimatedContentTransitionScope
import app.screen.transition.ExitTransition
import v.d_2
import v.y_2

class MainExit98 : Function1<AnimatedContentTransitionScope<*>, ExitTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition? {
        // Same arguments as the other exits here, so editing one alone makes this screen's
        // animation differ.
        return A_2.c(
            0.3f,
            d_2.o(300, 0, y_2.d, 2)
        )
    }
}
