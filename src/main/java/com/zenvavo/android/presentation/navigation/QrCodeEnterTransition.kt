/*
 * Supplies the QR code screen's enter animation as a stateless singleton function, alongside three
 * matching QR transition objects.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * Enter fade runs 300 ms from 0.3 alpha to fully opaque, using LinearEasing easing.
 */
internal object QrCodeEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    /**
     * 0.300000f is the same value as the 0.3f used elsewhere. At 60 ms the alpha is 0.3 + 0.7 ×
     * 0.2 = 0.44.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition = fadeIn(initialAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
