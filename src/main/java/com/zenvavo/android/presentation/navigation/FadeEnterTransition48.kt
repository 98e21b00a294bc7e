package com.zenvavo.android.presentation.navigation

import k2.l
import app.screen.transition.A_2
import app.screen.transition.F_2
import app.screen.transition.i_2
import v.d_2
import v.y_2

/**
 * Same arguments as FadeEnterTransition41; keep every enter object in step.
 */
object FadeEnterTransition48 : (i_2<l>) -> F_2 {
    override fun invoke(scope: i_2<l>): F_2 {
        return A_2.a(
            0.3f,
            d_2.o(300, 0, y_2.d, 2)
        )
    }
}
