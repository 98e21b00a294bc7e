package com.zenvavo.android.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * 페이드 인 애니메이션을 정의하는 함수
 * @return 페이드 인 전환을 반환
 */
val themeEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    fadeIn(
        initialAlpha = 0.3f,
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        )
    )
}
