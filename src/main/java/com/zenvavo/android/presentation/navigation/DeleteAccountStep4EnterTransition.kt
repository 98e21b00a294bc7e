/*
 * Gives a linear fade-in lasting 300 ms that starts at 30 percent opacity, whatever the scope.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

class DeleteAccountStep4EnterTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition? {
        // Alpha climbs 0.7 in total and reaches 1 at 300 ms.
        return fadeIn(initialAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
