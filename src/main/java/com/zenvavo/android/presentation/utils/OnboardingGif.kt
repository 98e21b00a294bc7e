package com.zenvavo.android.presentation.utils

import android.graphics.ImageDecoder
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.painter.DrawablePainter

/**
 * Plays an animated GIF resource at its own size. From Android 9 the GIF is decoded as an animated
 * drawable, which the painter starts; before that its first frame is shown.
 */
@Composable
fun OnboardingGif(@DrawableRes gifResId: Int) {
    val context = LocalContext.current
    val painter = remember(gifResId) {
        val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeDrawable(ImageDecoder.createSource(context.resources, gifResId))
        } else {
            ContextCompat.getDrawable(context, gifResId)!!
        }
        DrawablePainter(drawable)
    }
    Image(painter = painter, contentDescription = null)
}
