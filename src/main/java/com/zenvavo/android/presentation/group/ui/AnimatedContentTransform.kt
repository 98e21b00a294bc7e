/*
 * Gives an AnimatedContent keyed on a Boolean one fixed fade transition, as an object that can be
 * passed directly as its transitionSpec.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

// Enter and exit transitions used when the banner content switches
object AnimatedContentTransform : Function1<AnimatedContentTransitionScope<Boolean>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        // Both directions get the same fade: new content fades in over 9000 ms and old content
        // fades out over 6000 ms.
        return ContentTransform(
            fadeIn(tween(9000)),
            fadeOut(tween(6000))
        )
    }
}
