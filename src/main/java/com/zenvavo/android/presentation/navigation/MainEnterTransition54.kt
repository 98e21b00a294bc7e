package com.zenvavo.android.presentation.navigation

import app.screen.transition.A_2
import app.screen.transition.F_2
import app.screen.transition.i_2
import v.d_2
import v.y_2

internal class MainEnterTransition54 : (i_2<*>) -> F_2 {
  /**
   * transitionScope is never read, so every call builds the same result; 300 and 0.3f match the
   * exit classes.
   */
  override fun invoke(transitionScope: i_2<*>): F_2 {
    // 300 ms spec; the trailing 2 is the default-argument mask
    val fade = d_2.o<Float>(300, 0, y_2.d, 2)
    return A_2.a(0.3f, fade)
  }
}
