/*
 * Supplies the pop enter fade through an internal singleton that takes any AnimatedContent scope.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

internal object CallReceivingOptionsPopEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    /**
     * 0.300000f is just 0.3f. The 300 ms linear tween lifts alpha to 0.79 at 210 ms, and the scope
     * is ignored.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition = fadeIn(initialAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
