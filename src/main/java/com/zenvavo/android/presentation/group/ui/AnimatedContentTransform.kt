package com.zenvavo.android.presentation.group.ui

import app.screen.transition.A_2
import app.screen.transition.i_2
import app.screen.transition.u_2
import v.d_2

// Enter and exit transitions used when the banner content switches
object AnimatedContentTransform : Function1<i_2<Boolean>, u_2> {
    override fun invoke(scope: i_2<Boolean>): u_2 {
        // scope is never read, so the same enter and exit pair applies whichever way the Boolean
        // switches.
        return u_2(
            A_2.b(d_2.o(9000, 0, null, 6), 2),
            A_2.d(d_2.o(6000, 0, null, 6), 2)
        )
    }
}
