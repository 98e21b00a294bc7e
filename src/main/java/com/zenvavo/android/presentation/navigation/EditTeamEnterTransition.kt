/*
 * Gives an enter fade as a class, so callers construct an instance; any transition scope type is
 * accepted and ignored.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

internal class EditTeamEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
  override fun invoke(transitionScope: AnimatedContentTransitionScope<*>): EnterTransition {
    // 300 ms spec; the trailing 2 is the default-argument mask
    val fade = tween<Float>(300, easing = LinearEasing)
    // Alpha rises linearly from 0.3 to 1 across the 300 ms tween, passing 0.65 at 150 ms.
    return fadeIn(initialAlpha = 0.3f, animationSpec = fade)
  }
}
