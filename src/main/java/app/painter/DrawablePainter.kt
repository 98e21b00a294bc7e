package app.painter

import E0.H_2

import T.Q_2
import T.d_2
import T.u0_2

import Z0.k

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View

import kotlin.NoWhenBranchMatchedException

import l0.f_2

import m0.e_2
import m0.m_2

import o0.c_2

/**
 * Created on first use and shared by every painter in this file.
 */
private val mainHandler: Handler by lazy(MainHandlerFactory.instance)

internal class DrawablePainter(
    val drawable: Drawable
) : r0.b_2(), u0_2 {
    private val invalidateTick = d_2.P(0, Q_2.f)
    private val drawInvalidator = d_2.P(f_2(drawable.getIntrinsicSizeEx()), Q_2.f)

    init {
        // Drawables without an intrinsic size (negative width or height) keep their bounds until
        // the first draw.
        if(drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    override fun e(): Long = drawInvalidator.value.a

    override fun f(c: c_2) {
        val drawScope = (c as H_2).a
        val canvas = drawScope.b.k()
        // Reading the tick makes drawing follow the drawable's invalidations
        invalidateTick.value
        // Bounds are reset to the draw area, rounded to whole pixels, on every draw.
        val i = A7.a_2.B(f_2.d(drawScope.h()))
        val j = A7.a_2.B(f_2.b(drawScope.h()))
        drawable.setBounds(0, 0, i, j)
        // f runs in finally so it always pairs with k, even when draw throws.
        try {
            canvas.k()
            drawable.draw(e_2.a(canvas))
        } finally {
            canvas.f()
        }
    }



    override fun a(alpha: Float): Boolean {
        // Alpha 0..1 is scaled to 0..255 and clamped; for example, 1.2 gives 306, which becomes
        // 255.
        drawable.alpha = o5.a_2.n(A7.a_2.B(alpha * 255), 0, 255)
        return true
    }

    override fun b(colorFilter: m_2?): Boolean {
        drawable.colorFilter = colorFilter?.a
        return true
    }

    override fun c(layoutDirection: k) {
        drawable.setLayoutDirection(
            when (layoutDirection.ordinal) {
                0 -> View.LAYOUT_DIRECTION_LTR
                1 -> View.LAYOUT_DIRECTION_RTL
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    // Both dimensions unspecified (NaN) when the drawable has no intrinsic size
    private fun Drawable.getIntrinsicSizeEx(): Long =
        if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
            h6.b_2.b(intrinsicWidth, intrinsicHeight)
        } else 9205357640488583168L

    // Created lazily, attached in F and detached in e0, so a hidden drawable no longer reaches
    // this painter.
    private val callback: Drawable.Callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) {
                // Bumping the tick that f reads makes the next frame redraw.
                invalidateTick.value = invalidateTick.value + 1
            }

            override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
                // Scheduled frames run on the main looper at the given uptime.
                mainHandler.postAtTime(what, time)
            }

            override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                mainHandler.removeCallbacks(what)
            }
        }
    }

    override fun V() {
        e0()
    }

    // Stops the animation, hides the drawable, then detaches the callback.
    override fun e0() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun F() {
        // The callback is attached before starting, so invalidations from the first frames are
        // received.
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }
}
