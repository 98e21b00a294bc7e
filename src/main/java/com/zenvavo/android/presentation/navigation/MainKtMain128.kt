package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import v.y_2

/**
 * Screen fades in from 0.3 alpha to opaque over 300 ms using y_2.d easing.
 */
internal object MainKtMain128 : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition = fadeIn(initialAlpha = 0.300000f, animationSpec = tween(300, easing = y_2.d))

}
