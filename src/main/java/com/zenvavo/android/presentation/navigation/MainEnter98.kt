package com.zenvavo.android.presentation.navigation

import app.screen.transition.A_2
import app.screen.transition.AnimatedContentTransitionScope
import app.screen.transition.EnterTransition
import v.d_2
import v.y_2

class MainEnter97 : Function1<AnimatedContentTransitionScope<*>, EnterTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition? {
        // This enter matches its exit pair, and its 0.3f and 300 arguments must change alongside
        // every sibling.
        return A_2.a(
            0.3f,
            d_2.o(300, 0, y_2.d, 2)
        )
    }
}
