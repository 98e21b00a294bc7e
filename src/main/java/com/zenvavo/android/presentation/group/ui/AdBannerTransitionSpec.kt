/*
 * Cross-fades the banner's Boolean state: the new content fades in over 9000 ms while the old
 * content fades out over 6000 ms, so both are visible for the first six seconds.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

@OptIn(ExperimentalAnimationApi::class)
internal val adBannerTransitionSpec: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = {
    fadeIn(animationSpec = tween(9000)) togetherWith
            fadeOut(animationSpec = tween(6000))
}
