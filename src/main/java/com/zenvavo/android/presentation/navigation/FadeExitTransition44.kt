package com.zenvavo.android.presentation.navigation

import k2.l
import app.screen.transition.A_2
import app.screen.transition.H_2
import app.screen.transition.i_2
import v.d_2
import v.y_2

/**
 * Identical to FadeExitTransition42; change both together to keep them consistent.
 */
object FadeExitTransition44 :
    (i_2<l>) -> H_2 {
    override fun invoke(scope: i_2<l>): H_2 {
        return A_2.c(
            0.3f,
            d_2.o(300, 0, y_2.d, 2)
        )
    }
}
