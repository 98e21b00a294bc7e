/*
 * Pop-enter transition singleton: a screen revealed by a pop fades in linearly from 30% to full
 * opacity over 300 ms.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

internal object QrCodePopEnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    /**
     * 0.300000f equals 0.3f, and the alpha reaches 0.65 at 150 ms.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition = fadeIn(initialAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))

}
