package com.zenvavo.android.presentation.navigation

import app.screen.transition.A_2
import app.screen.transition.H_2
import app.screen.transition.i_2
import v.d_2
import v.y_2

internal class MainExitTransition53 : (i_2<*>) -> H_2 {
  /**
   * transitionScope is unused; same 300 and 0.3f as the enter classes, but A_2.c is called instead
   * of A_2.a.
   */
  override fun invoke(transitionScope: i_2<*>): H_2 {
    // 300 ms spec; the trailing 2 is the default-argument mask
    val fade = d_2.o<Float>(300, 0, y_2.d, 2)
    return A_2.c(0.3f, fade)
  }
}
