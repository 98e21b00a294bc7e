/*
 * Produces a 300 ms linear fade-in that starts from 30 percent opacity, so content never begins
 * fully invisible.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

class CreateNewMessageEnterTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition? {
        // The scope is not read; at 150 ms alpha is 0.3 + 0.7 × 0.5 = 0.65.
        return fadeIn(initialAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
