/*
 * Supplies the QR code screen's exit animation as a stateless singleton function. Its 0.3 target
 * matches the start alpha of the QR fade-ins.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/**
 * Exit fade stops at 0.3 alpha after 300 ms rather than fading out completely.
 */
internal object QrCodeExitTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    /**
     * The scope is unused. At 60 ms the alpha is 1 − 0.7 × 0.2 = 0.86.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition
        = fadeOut(targetAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
