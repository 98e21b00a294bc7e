package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * 페이드 인 진입 전환
 * - 투명도 0.3에서 시작해 300ms 동안 fadeIn
 */
internal val contactDetailEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    fadeIn(animationSpec = tween(durationMillis = 300, easing = LinearEasing), initialAlpha = 0.3f)
}
