package com.zenvavo.android.presentation.message.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * 트랜지션 효과
 */
val BannerTransition: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = {
    fadeIn(tween(durationMillis = 6000)) togetherWith fadeOut(tween(durationMillis = 3000))
}
