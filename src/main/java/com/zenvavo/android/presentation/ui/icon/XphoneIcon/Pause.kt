/*
 * Builds the pause icon on first read and keeps it in a file-private cache for later reads. One
 * group holds two filled paths: a ring made of two concentric circles in a single path, and a
 * rounded square centred inside it. The ring's hole comes from the NonZero fill rule combined with
 * the inner circle being drawn in the opposite direction. Because of that, the direction of those
 * curves and their sharing one path both matter.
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
 * The receiver is not read; the getter returns the cached image or builds it once.
 */
val XphoneIcon.pause: ImageVector
    get() {
        if (_pause != null) {
            // The double-bang is needed because a mutable top-level var is not smart cast after
            // the check.
            return _pause!!
        }
        // The 32 unit viewport matches the 32 dp default size, so coordinates read directly as dp
        // when the icon is drawn unscaled.
        _pause = ImageVector.Builder(
            name = "Pause",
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
                    // The outer circle has radius 10 about (16, 16). It is drawn top, left,
                    // bottom, right as four cubic quarter arcs.
                    moveTo(16f, 6f)
                    curveTo(10.4856f, 6f, 6f, 10.4856f, 6f, 16f)
                    curveTo(6f, 21.5144f, 10.4856f, 26f, 16f, 26f)
                    curveTo(21.5144f, 26f, 26f, 21.5144f, 26f, 16f)
                    curveTo(26f, 10.4856f, 21.5144f, 6f, 16f, 6f)
                    close()
                    // The inner circle has radius 23.9382 − 16 = 7.9382 and is drawn bottom, left,
                    // top, right, the opposite way round. Under NonZero its inside sums to zero
                    // winding and stays empty, leaving a ring about 2.06 units wide. Reversing
                    // this subpath would fill the hole.
                    moveTo(16f, 23.9382f)
                    curveTo(11.6224f, 23.9382f, 8.0618f, 20.3776f, 8.0618f, 16f)
                    curveTo(8.0618f, 11.6224f, 11.6224f, 8.0618f, 16f, 8.0618f)
                    curveTo(20.3776f, 8.0618f, 23.9382f, 11.6224f, 23.9382f, 16f)
                    curveTo(23.9382f, 20.3776f, 20.3776f, 23.9382f, 16f, 23.9382f)
                    close()
                }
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
                    // The rounded square spans x 11.7856 to 20.4305 and y 11.6775 to 20.3224. That
                    // makes it about 8.64 units a side, with corner radius about 1.06 (12.8489 −
                    // 11.7856), centred near (16.1, 16).
                    moveTo(19.3672f, 11.6775f)
                    horizontalLineTo(12.8489f)
                    curveTo(12.2616f, 11.6775f, 11.7856f, 12.1536f, 11.7856f, 12.7408f)
                    verticalLineTo(19.2591f)
                    curveTo(11.7856f, 19.8463f, 12.2616f, 20.3224f, 12.8489f, 20.3224f)
                    horizontalLineTo(19.3672f)
                    curveTo(19.9544f, 20.3224f, 20.4305f, 19.8463f, 20.4305f, 19.2591f)
                    verticalLineTo(12.7408f)
                    curveTo(20.4305f, 12.1536f, 19.9544f, 11.6775f, 19.3672f, 11.6775f)
                    close()
                }
            }
        }.build()
        return _pause!!
    }

/**
 * Null until pause is first read; after that it holds the one built image.
 */
private var _pause: ImageVector? = null
