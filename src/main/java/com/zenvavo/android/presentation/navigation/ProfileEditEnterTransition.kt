/*
 * Enter transition singleton that fades content in from 30% opacity to full over 300 ms with
 * linear easing.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

internal object ProfileEditEnterTransition : Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    /**
     * The scope is not read, so every destination using this object gets the same curve, with
     * alpha 0.65 at 150 ms.
     */
    override fun invoke(
        scope: AnimatedContentTransitionScope<*>,
    ): EnterTransition = fadeIn(
        initialAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        )
    )
}
