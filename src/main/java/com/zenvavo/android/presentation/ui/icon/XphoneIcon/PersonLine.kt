/*
 * Builds the outlined person icon on first read and caches it in a file-private variable. A single
 * path carries three subpaths: an outer silhouette of head and body, plus two inner contours that
 * cut out the head and body. The holes appear only because the inner contours run opposite to the
 * outer one under the NonZero fill rule. They must therefore stay in this same path and keep their
 * direction; moving them to a separate path or reversing them would fill the figure solid.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The receiver is unused; the getter builds once, then returns the cached image.
 */
val XphoneIcon.personLine: ImageVector
    get() {
        if (_personLine != null) {
            // The double-bang is needed because a mutable top-level var is not smart cast.
            return _personLine!!
        }
        _personLine = ImageVector.Builder(
            name = "PersonLine",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The outer silhouette starts at the right neck point. It runs up over the
                    // head, down the left side to the rounded base at y = 24, and back up the
                    // right side, which is counterclockwise on screen.
                    moveTo(18.2439f, 14.7182f)
                    curveTo(19.2018f, 13.918f, 19.8125f, 12.7085f, 19.8125f, 11.3583f)
                    curveTo(19.8125f, 8.9555f, 17.8775f, 7f, 15.5f, 7f)
                    curveTo(13.1225f, 7f, 11.1875f, 8.9555f, 11.1875f, 11.3583f)
                    curveTo(11.1875f, 12.7085f, 11.7993f, 13.918f, 12.7561f, 14.7182f)
                    curveTo(9.9746f, 15.6927f, 8f, 18.102f, 8f, 20.914f)
                    verticalLineTo(21.4175f)
                    curveTo(8f, 22.8414f, 9.2643f, 24f, 10.8189f, 24f)
                    horizontalLineTo(20.18f)
                    curveTo(21.7346f, 24f, 22.9989f, 22.8414f, 22.9989f, 21.4175f)
                    verticalLineTo(20.914f)
                    curveTo(22.9989f, 18.102f, 21.0243f, 15.6927f, 18.2429f, 14.7182f)
                    horizontalLineTo(18.2439f)
                    close()
                    // The head hole is a circle of radius about 2.5 around (15.5, 11.3583), drawn
                    // top, right, bottom, left, which is clockwise and against the outer contour.
                    // At its top, 8.8408 − 7 = 1.84 units of outline remain above it.
                    moveTo(15.5f, 8.8408f)
                    curveTo(16.8736f, 8.8408f, 17.9911f, 9.9701f, 17.9911f, 11.3583f)
                    curveTo(17.9911f, 12.7464f, 16.8736f, 13.8758f, 15.5f, 13.8758f)
                    curveTo(14.1264f, 13.8758f, 13.0089f, 12.7464f, 13.0089f, 11.3583f)
                    curveTo(13.0089f, 9.9701f, 14.1264f, 8.8408f, 15.5f, 8.8408f)
                    close()
                    // The body hole is drawn right, bottom, left, top, also against the outer
                    // direction. Its base at y = 22.1592 leaves about 1.84 units of line above the
                    // outer base at 24.
                    moveTo(21.1786f, 21.4175f)
                    curveTo(21.1786f, 21.8192f, 20.7211f, 22.1592f, 20.1811f, 22.1592f)
                    horizontalLineTo(10.8189f)
                    curveTo(10.2779f, 22.1592f, 9.8214f, 21.8192f, 9.8214f, 21.4175f)
                    verticalLineTo(20.914f)
                    curveTo(9.8214f, 18.2568f, 12.3693f, 16.0955f, 15.5f, 16.0955f)
                    curveTo(18.6307f, 16.0955f, 21.1786f, 18.2568f, 21.1786f, 20.914f)
                    verticalLineTo(21.4175f)
                    close()
                }
            }
        }.build()
        return _personLine!!
    }

/**
 * Null until personLine is first read; after that it holds the one built image.
 */
private var _personLine: ImageVector? = null
