/*
 * A stateless object that implements the function type directly, so it can be handed over as an
 * exit-transition lambda.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

internal object AccountSettingPopExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    /**
     * Scope is never read, so every route gets this same fade; at 150 ms alpha is 0.65.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        // Fades out from 1 to 0.3 over 300 ms. Alpha falls by about 0.07 every 30 ms.
        return fadeOut(targetAlpha = 0.3f, animationSpec = tween(300, easing = LinearEasing))
    }
}
