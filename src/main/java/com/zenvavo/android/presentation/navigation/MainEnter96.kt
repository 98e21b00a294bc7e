package com.zenvavo.android.presentation.navigation

import app.screen.transition.A_2
import app.screen.transition.AnimatedContentTransitionScope
import app.screen.transition.EnterTransition
import v.d_2
import v.y_2

class MainEnter94Content : Function1<AnimatedContentTransitionScope<*>, EnterTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition? {
        // Uses the same 0.3f and 300 arguments as every transition here, so change them together.
        return A_2.a(0.3f, d_2.o(300, 0, y_2.d, 2))
    }
}
