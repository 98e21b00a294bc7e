package com.zenvavo.android.presentation.navigation

import k2.l
import app.screen.transition.A_2
import app.screen.transition.F_2
import app.screen.transition.i_2
import v.d_2
import v.y_2

/**
 * Uses A_2.a; the exit objects pass these same arguments to A_2.c.
 */
object FadeEnterTransition41 : (i_2<l>) -> F_2 {
    /**
     * d_2.o is called on every invoke, so nothing is cached between transitions.
     */
    override fun invoke(scope: i_2<l>): F_2 {
        // fade from 0.3 alpha over 300 ms
        return A_2.a(
            0.3f,
            d_2.o(300, 0, y_2.d, 2)
        )
    }
}
