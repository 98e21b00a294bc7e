/*
 * Supplies the pop enter fade as an internal singleton typed on a star-projected AnimatedContent
 * scope.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

internal object BlockListPopEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    /**
     * 0.300000f equals 0.3f, and the 300 ms duration is passed positionally, so alpha reaches 0.3
     * + 0.7 × 0.6 = 0.72 at 180 ms.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition = fadeIn(initialAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
