/*
 * Builds a 32-by-32 vector image of two filled shapes the first time the getter runs, and keeps it
 * in a file-private field so that later reads return that same object without building it again.
 * The Builder runs only while the field is null. It adds one group holding both paths, then calls
 * build and stores the result. All path commands use absolute viewport coordinates.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The getter never reads its receiver, so reads through any receiver share the one cached image
 * held in the field below.
 */
public val XphoneIcon.addCall: ImageVector
    get() {
        if (_addcall != null) {
            return _addcall!!
        }
        // Viewport and default size are both 32, so one viewport unit draws as 1dp at the default
        // size. Shown at 48dp, each unit becomes 1.5dp.
        _addcall = Builder(
            name = "Add-call", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            group {
                // Stroke is null, so the width, cap, join and miter values here have no visible
                // effect; only the fill and the NonZero rule decide what is painted. This path is
                // a plus sign with bars about 2.2 units thick, centred near (20.73, 11.61).
                path(
                    fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(16.9893f, 12.6964f)
                    horizontalLineTo(19.6097f)
                    verticalLineTo(15.2262f)
                    // These two curves round the bottom end of the vertical bar. They meet at
                    // (20.7333, 16.311), about 1.08 units below the straight edge that ends at y
                    // 15.2262.
                    curveTo(19.6097f, 15.8245f, 20.1124f, 16.311f, 20.7333f, 16.311f)
                    curveTo(21.3542f, 16.311f, 21.8569f, 15.8257f, 21.8569f, 15.2262f)
                    verticalLineTo(12.6964f)
                    horizontalLineTo(24.4773f)
                    curveTo(25.097f, 12.6964f, 25.6008f, 12.2111f, 25.6008f, 11.6116f)
                    curveTo(25.6008f, 11.0121f, 25.0982f, 10.5269f, 24.4773f, 10.5269f)
                    horizontalLineTo(21.8569f)
                    verticalLineTo(7.997f)
                    curveTo(21.8569f, 7.3987f, 21.3542f, 6.9122f, 20.7333f, 6.9122f)
                    curveTo(20.1124f, 6.9122f, 19.6097f, 7.3975f, 19.6097f, 7.997f)
                    verticalLineTo(10.5269f)
                    horizontalLineTo(16.9893f)
                    curveTo(16.3696f, 10.5269f, 15.8657f, 11.0121f, 15.8657f, 11.6116f)
                    curveTo(15.8657f, 12.2111f, 16.3684f, 12.6964f, 16.9893f, 12.6964f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // One closed outline reaching from about y 6 down to y 27. It is painted after
                    // the plus within the same group.
                    moveTo(25.1819f, 21.3575f)
                    lineTo(23.5285f, 19.8505f)
                    curveTo(22.4296f, 18.9085f, 21.2592f, 18.6635f, 20.6075f, 19.5841f)
                    lineTo(20.2231f, 19.9956f)
                    curveTo(19.6712f, 20.5226f, 19.3484f, 20.6332f, 18.9567f, 20.7997f)
                    curveTo(17.5189f, 21.411f, 15.3728f, 19.6174f, 13.8205f, 18.0700f)
                    curveTo(12.3274f, 16.4702f, 10.6198f, 14.2793f, 11.3492f, 12.9365f)
                    curveTo(11.5488f, 12.5701f, 11.6843f, 12.2668f, 12.267f, 11.7708f)
                    lineTo(12.7191f, 11.4295f)
                    curveTo(13.7158f, 10.8645f, 13.5421f, 9.7215f, 12.644f, 8.5975f)
                    lineTo(11.2001f, 6.9014f)
                    curveTo(10.5706f, 6.1188f, 9.5394f, 5.7881f, 8.8125f, 6.1402f)
                    lineTo(8.4491f, 6.3150f)
                    curveTo(8.2988f, 6.3876f, 8.1657f, 6.4887f, 8.0462f, 6.5910f)
                    curveTo(4.0903f, 9.9927f, 6.3079f, 15.7042f, 10.9648f, 20.5380f)
                    curveTo(10.9833f, 20.5582f, 11.0018f, 20.5761f, 11.0215f, 20.5963f)
                    curveTo(11.0399f, 20.6153f, 11.0572f, 20.6344f, 11.0769f, 20.6546f)
                    curveTo(15.7547f, 25.4693f, 21.2863f, 27.7661f, 25.2891f, 24.4167f)
                    curveTo(25.4135f, 24.3120f, 25.5170f, 24.1871f, 25.6020f, 24.0468f)
                    lineTo(25.8077f, 23.7090f)
                    curveTo(26.2204f, 23.0322f, 25.9494f, 22.0177f, 25.1806f, 21.3587f)
                    // The curve above ends at (25.1806, 21.3587), about 0.0013 units from the
                    // starting point. This line lands exactly on (25.1819, 21.3575) before close,
                    // so the contour finishes on its own start.
                    lineTo(25.1819f, 21.3575f)
                    close()
                }
            }
        }
            .build()
        // This line is reached only after the build just above has stored a non-null image, so
        // `!!` finds a value here.
        return _addcall!!
    }

/**
 * The single cache slot for this image. It is private to the file, so only the getter above writes
 * it, and it stays null until the first read.
 */
private var _addcall: ImageVector? = null
