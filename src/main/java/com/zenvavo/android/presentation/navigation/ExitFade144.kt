package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import app.screen.transition.A_2
import v.y_2

object ExitFade144 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * Scope is ignored; it uses the same 0.3f and 300 ms as the other fades, so change them
     * together.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = A_2.c(0.3f, tween(durationMillis = 300, easing = y_2.d))
}
