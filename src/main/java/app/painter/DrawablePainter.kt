/*
 * Shows an Android Drawable as a Compose Painter. Each draw sizes the drawable to the draw area in
 * whole pixels and paints it onto the native canvas. Alpha, color filter and layout direction are
 * pushed straight onto the drawable. Two observable state values connect the drawable to Compose:
 * a counter read while drawing and the intrinsic size, both refreshed by the drawable's
 * invalidation callback. Remembering and forgetting the painter toggles visibility and animation,
 * and scheduled animation frames are posted through a handler on the main looper.
 */
package app.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

import kotlin.math.roundToInt

/**
 * Built on first access from the factory and then shared, so every scheduled frame in this file
 * runs on the main looper.
 */
private val mainHandler: Handler by lazy(MainHandlerFactory.instance)

internal class DrawablePainter(
    val drawable: Drawable
) : Painter(), RememberObserver {
    // Under structural equality only a changed value notifies readers, and each invalidation adds
    // one, so every bump differs from the last.
    private val invalidateTick = mutableStateOf(0, structuralEqualityPolicy())
    // Keeping the size in state lets anything that reads intrinsicSize refresh when the drawable
    // reports new dimensions.
    private val drawInvalidator = mutableStateOf(drawable.getIntrinsicSizeEx(), structuralEqualityPolicy())

    init {
        // A drawable with a negative intrinsic dimension, -1 meaning none, keeps its current
        // bounds until onDraw sets them.
        if(drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    override val intrinsicSize: Size get() = drawInvalidator.value

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas
        // Reading the tick makes drawing follow the drawable's invalidations
        invalidateTick.value
        // Bounds are whole pixels, so a 99.6 by 40.4 draw area gives bounds of 100 by 40.
        val i = size.width.roundToInt()
        val j = size.height.roundToInt()
        drawable.setBounds(0, 0, i, j)
        // restore runs in finally so it always pairs with save, even when draw throws.
        try {
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            canvas.restore()
        }
    }



    override fun applyAlpha(alpha: Float): Boolean {
        // Compose alpha runs 0 to 1 and drawable alpha 0 to 255; 0.5 becomes 127.5, which rounds
        // to 128, and out-of-range input is clamped.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // A null filter clears any filter set earlier.
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    // The result is whatever setLayoutDirection reports back.
    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean =
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }
        )

    // Both dimensions unspecified (NaN) when the drawable has no intrinsic size
    private fun Drawable.getIntrinsicSizeEx(): Size =
        if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
            Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
        } else Size.Unspecified

    // Created lazily, attached in onRemembered and detached in onForgotten, so a hidden drawable
    // no longer reaches this painter.
    private val callback: Drawable.Callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) {
                // Bumping the tick that onDraw reads makes the next frame redraw.
                invalidateTick.value = invalidateTick.value + 1
                drawInvalidator.value = drawable.getIntrinsicSizeEx()
            }

            override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
                // The time comes from the drawable in uptime milliseconds, the clock postAtTime
                // expects.
                mainHandler.postAtTime(what, time)
            }

            override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                mainHandler.removeCallbacks(what)
            }
        }
    }

    // Abandoned means onRemembered never ran, yet the same teardown is applied.
    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        // Teardown runs in the reverse order of onRemembered: stop the animation, hide, then
        // detach the callback.
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun onRemembered() {
        drawable.callback = callback
        // The second argument asks the drawable to restart its animation from the beginning.
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }
}
