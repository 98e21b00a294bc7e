package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

internal class PendingMemberDetailExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
  /**
   * transitionScope is unused; same 300 and 0.3f as the enter classes, but fadeOut is called instead
   * of fadeIn.
   */
  override fun invoke(transitionScope: AnimatedContentTransitionScope<*>): ExitTransition {
    // 300 ms spec; the trailing 2 is the default-argument mask
    val fade = tween<Float>(300, easing = LinearEasing)
    return fadeOut(targetAlpha = 0.3f, animationSpec = fade)
  }
}
