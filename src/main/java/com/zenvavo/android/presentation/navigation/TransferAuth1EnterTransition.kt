/*
 * Supplies one stateless enter fade as a singleton function object, for any navigation slot that
 * expects an enter transition.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/**
 * Incoming content starts at 30% opacity and reaches full over 300 ms with LinearEasing.
 */
internal object TransferAuth1EnterTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    /**
     * The scope is ignored and accepts any content type, so every transition gets this fade;
     * 0.300000f equals 0.3f.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition = fadeIn(initialAlpha = 0.300000f, animationSpec = tween(300, easing = LinearEasing))
}
