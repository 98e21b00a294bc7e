package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.ExitTransition
import app.screen.transition.A_2
import app.screen.transition.i_2
import v.d_2
import v.y_2

internal class MainKt_Main_58: Function1<i_2<*>, ExitTransition> {
    /**
     * Exit transition. p1 is ignored, so it is the same everywhere.
     */
    override fun invoke(p1: i_2<*>): ExitTransition =
        A_2.c(0.3f, d_2.o(300, 0, y_2.d, 2))
}
