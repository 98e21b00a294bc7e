/*
 * Yields a 300 ms linear fade-in from 30 percent opacity; the scope argument is never read.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

class DeleteAccountStep3PopEnterTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition? {
        // A transition is always returned, never null; alpha is 0.65 at 150 ms.
        return fadeIn(initialAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
