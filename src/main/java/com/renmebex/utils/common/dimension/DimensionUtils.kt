/*
 * Converts between px and dp using the system display density, reads the status and navigation bar
 * heights from platform dimen resources with fixed fallbacks, and returns screen and window
 * rectangles. Each dp rectangle is derived from its px counterpart by converting right and bottom
 * with px2dp. realDisplayRectPxWithoutBars subtracts both bar heights from the display bounds, and
 * viewRectFOnScreen shifts a view's screen position up by the status bar height.
 */
package com.renmebex.utils.common.dimension

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager
import com.renmebex.utils.common.log.LogUtil
import kotlin.math.roundToInt

/**
 * These metrics are read once, from Resources.getSystem(), on first use. They reflect system
 * density, not a particular Context's configuration.
 */
private val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

/**
 * For example, at density 2.75, 330 px becomes 120f dp.
 */
val Number.px2dp: Float
    get() = this.toFloat() / displayMetrics.density

val Resources.statusBarHeight: Int
    get() {
        // getIdentifier returns 0 when no such platform resource exists, which selects the
        // fallback.
        val resourceId = this.getIdentifier("status_bar_height", "dimen", "android")
        val result = if (resourceId > 0) {
            getDimensionPixelSize(resourceId)
        } else 84
        // A message is logged on every read of this property.
        LogUtil.i("extension", "status height= ${result}")
        return result
    }

val Resources.navigationBarHeight: Int
    get() {
        val resourceId: Int = this.getIdentifier("navigation_bar_height", "dimen", "android")
        val result = if (resourceId > 0) {
            getDimensionPixelSize(resourceId)
        } else 168
        LogUtil.i("extension", "navigation height= ${result}")
        return result
    }

/**
 * The result is rounded to the nearest int, so 10 dp at density 2.75 gives 27.5, which becomes 28
 * px.
 */
val Number.dp2px: Int
    get() = (this.toFloat() * displayMetrics.density).roundToInt()

// 手機整體螢幕大小, 單位 px 透過 Resource 取得.
val screenRectPx: Rect
    get() = displayMetrics.run { Rect(0, 0, widthPixels, heightPixels) }

// 手機整體螢幕大小, 單位 dp
val screenRectDp: RectF
    get() = screenRectPx.run { RectF(0F, 0F, right.px2dp, bottom.px2dp) }

// 手機整體螢幕大小, 單位 px 透過 WindowManager 取得.
val Context.physicalScreenRectPx: Rect
    get() {
        // applicationContext is used, so the WindowManager comes from the application rather than
        // the caller.
        val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        val display = windowManager.defaultDisplay
        // getRealMetrics reports the full display size, unlike getMetrics, which the window
        // properties below use.
        display.getRealMetrics(outMetrics)
        return Rect(0, 0, outMetrics.widthPixels, outMetrics.heightPixels)
    }

// 手機整體螢幕大小, 單位 dp
val Context.physicalScreenRectDp: RectF
    get() = physicalScreenRectPx.run { RectF(0F, 0F, right.px2dp, bottom.px2dp) }

// 可使用畫面大小, 單位px, 透過 WindowManager 取得.
val Context.windowRectPx: Rect
    get() {
        val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        val display: Display?
        when {
            // Only above R does this read the Context's own display, falling back to the default
            // display when it is null.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.R -> {
                display = this.display
                if (display != null) {
                    display.getMetrics(outMetrics)
                } else {
                    windowManager.defaultDisplay.getMetrics(outMetrics)
                }
            }
            else -> windowManager.defaultDisplay.getMetrics(outMetrics)
        }
        return Rect(0, 0, outMetrics.widthPixels, outMetrics.heightPixels)
    }

// 可使用畫面大小, 單位 dp
val Context.windowRectDp: RectF
    get() = windowRectPx.run { RectF(0F, 0F, right.px2dp, bottom.px2dp) }

// 可使用畫面大小, 單位px
val Context.realDisplayRectPx: Rect
    get() {
        val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return when {
            // R:30 11.0
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> windowManager.currentWindowMetrics.bounds
            else -> this.windowRectPx
        }
    }

val Context.realDisplayRectPxWithoutBars: Rect
    get() = realDisplayRectPx.run {
        // The Rect is copied so that only this copy's bottom changes.
        Rect(this).apply {
            // Example: bottom 2400, status bar 100 and navigation bar 150 give a bottom of 2150.
            val screenHeightWithoutBars = bottom - resources.statusBarHeight - resources.navigationBarHeight
            this.bottom = screenHeightWithoutBars
        }
    }

// 畫面略過狀態欄所在位置.
val View.viewRectFOnScreen: Rect
    get() {
        val statusBarHeight = this.resources.statusBarHeight
        val location = IntArray(2)
        // measuredWidth and measuredHeight are only meaningful after the view has been measured.
        this.getLocationOnScreen(location)
        val left = location[0]
        // Example: screen y 300, status bar 80 and height 200 give top 220 and bottom 420.
        val top = location[1] - statusBarHeight
        val right = left + this.measuredWidth
        val bottom = location[1] + this.measuredHeight - statusBarHeight
        return Rect(left, top, right, bottom)
    }
