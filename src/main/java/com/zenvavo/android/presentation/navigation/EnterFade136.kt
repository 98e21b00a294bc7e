package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import app.screen.transition.A_2
import v.y_2

object EnterFade136 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Scope is ignored, so every call returns the same 0.3f, 300 ms tween eased by y_2.d.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = A_2.a(0.3f, tween(durationMillis = 300, easing = y_2.d))
}
