package com.zenvavo.android.presentation.navigation

import k2.l
import app.screen.transition.A_2
import app.screen.transition.H_2
import app.screen.transition.i_2
import v.d_2
import v.y_2

/**
 * Same 0.3f and d_2.o(300, 0, y_2.d, 2) arguments as the enter objects, but passed through A_2.c.
 */
object FadeExitTransition42 :
    (i_2<l>) -> H_2 {
    override fun invoke(scope: i_2<l>): H_2 {
        // fade to 0.3 alpha over 300 ms
        return A_2.c(
            0.3f,
            d_2.o(300, 0, y_2.d, 2)
        )
    }
}
