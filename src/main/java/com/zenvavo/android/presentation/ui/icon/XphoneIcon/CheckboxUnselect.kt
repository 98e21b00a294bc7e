/*
 * Lazily creates and caches the unselected checkbox ImageVector, a single solid rounded square
 * with no inner mark; the first read of XphoneIcon.CheckboxUnselect builds it and later reads
 * reuse it.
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
 * Holds the built vector once the getter has run; null before that.
 */
private var _checkbox_unselect: ImageVector? = null

val XphoneIcon.CheckboxUnselect: ImageVector
    get() {
        // Cached: return without rebuilding.
        if (_checkbox_unselect != null) {
            return _checkbox_unselect!!
        }
        _checkbox_unselect = Builder(
            name = "Checkbox-unselect",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
        ).apply {
            group {
                // Stroke is null, so only the fill colour shows and the stroke settings below do
                // nothing visible.
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero,
                ) {
                    // Square from (6, 7) to (25, 26); corners span about 1.51 across (7.5058 − 6)
                    // and 1.49 down (8.4898 − 7), so they are slightly elliptical rather than
                    // circular.
                    moveTo(23.4942f, 7.0f)
                    horizontalLineTo(7.5058f)
                    curveTo(6.6742f, 7.0f, 6.0f, 7.667f, 6.0f, 8.4898f)
                    verticalLineTo(24.5102f)
                    curveTo(6.0f, 25.333f, 6.6742f, 26.0f, 7.5058f, 26.0f)
                    horizontalLineTo(23.4942f)
                    curveTo(24.3258f, 26.0f, 25.0f, 25.333f, 25.0f, 24.5102f)
                    verticalLineTo(8.4898f)
                    curveTo(25.0f, 7.667f, 24.3258f, 7.0f, 23.4942f, 7.0f)
                    // Ends the only subpath; with no stroke and no inner subpath, the whole square
                    // is filled.
                    close()
                }
            }
        }.build()
        return _checkbox_unselect!!
    }
