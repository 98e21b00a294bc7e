package com.zenvavo.android.presentation.navigation

import app.screen.transition.A_2
import app.screen.transition.AnimatedContentTransitionScope
import app.screen.transition.ExitTransition
import v.d_2
import v.y_2

class MainExit105 : Function1<AnimatedContentTransitionScope<*>, ExitTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition? {
        // This exit is identical to its siblings, so changing 0.3f or 300 here alone breaks the
        // consistency.
        return A_2.c(
            0.3f,
            d_2.o(300, 0, y_2.d, 2)
        )
    }
}
