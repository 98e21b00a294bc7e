package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.EnterTransition
import app.screen.transition.A_2
import app.screen.transition.i_2
import v.d_2
import v.y_2

internal class MainKt_Main_69: Function1<i_2<*>, EnterTransition> {
    /**
     * Enter transition. p1 is ignored, and the arguments match the other enter transitions.
     */
    override fun invoke(p1: i_2<*>): EnterTransition =
        A_2.a(0.3f, d_2.o(300, 0, y_2.d, 2))
}
