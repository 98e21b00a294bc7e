package com.zenvavo.android.presentation.home.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

// 광고 배너 표시/숨김 전환 애니메이션 정의
internal val AdBannerTransitionSpec: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = {
    ContentTransform(
        fadeIn(animationSpec = tween(durationMillis = 6000)),
        fadeOut(animationSpec = tween(durationMillis = 3000)),
    )
}
