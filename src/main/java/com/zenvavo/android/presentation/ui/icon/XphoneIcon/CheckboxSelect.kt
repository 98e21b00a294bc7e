/*
 * Builds on first access, then caches, the ImageVector for a selected checkbox: a rounded square
 * with a check mark, both subpaths of one filled path. Later reads of XphoneIcon.CheckboxSelect
 * return the stored instance.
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
 * Cached result; stays null until the getter runs.
 */
private var _checkbox_select: ImageVector? = null

val XphoneIcon.CheckboxSelect: ImageVector
    get() {
        // Reuse the earlier build.
        if (_checkbox_select != null) {
            return _checkbox_select!!
        }
        _checkbox_select = Builder(
            name = "Checkbox-select",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
        ).apply {
            group {
                // No stroke is set, so everything visible comes from the NonZero fill.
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
                    // Outer subpath: the square from (6, 7) to (25, 26) with corners of radius
                    // about 1.55 (25 − 23.4455), traced leftward along the top, down the left,
                    // right along the bottom and up the right side.
                    moveTo(23.4455f, 7.0f)
                    horizontalLineTo(7.5546f)
                    curveTo(6.696f, 7.0f, 6.0f, 7.696f, 6.0f, 8.5546f)
                    verticalLineTo(24.4455f)
                    curveTo(6.0f, 25.304f, 6.696f, 26.0f, 7.5546f, 26.0f)
                    horizontalLineTo(23.4455f)
                    curveTo(24.304f, 26.0f, 25.0f, 25.304f, 25.0f, 24.4455f)
                    verticalLineTo(8.5546f)
                    curveTo(25.0f, 7.696f, 24.304f, 7.0f, 23.4455f, 7.0f)
                    close()
                    // Inner subpath: the check mark. Its winding relative to the square decides
                    // the result under NonZero fill: opposite directions leave it as a hole, the
                    // same direction fills it in with the square.
                    moveTo(22.1673f, 11.8597f)
                    lineTo(14.6486f, 22.325f)
                    curveTo(14.4718f, 22.5709f, 14.1954f, 22.7253f, 13.8936f, 22.7456f)
                    curveTo(13.8703f, 22.7476f, 13.8469f, 22.7476f, 13.8235f, 22.7476f)
                    curveTo(13.5461f, 22.7476f, 13.2799f, 22.6339f, 13.0879f, 22.4317f)
                    lineTo(9.1487f, 18.2913f)
                    curveTo(8.7758f, 17.8991f, 8.7464f, 17.2752f, 9.1131f, 16.878f)
                    curveTo(9.5155f, 16.4421f, 10.1952f, 16.4431f, 10.5966f, 16.8658f)
                    lineTo(13.411f, 19.8245f)
                    curveTo(13.5675f, 19.9891f, 13.8367f, 19.9708f, 13.9688f, 19.7859f)
                    lineTo(20.5162f, 10.673f)
                    curveTo(20.8434f, 10.2178f, 21.4784f, 10.1132f, 21.9346f, 10.4403f)
                    curveTo(22.3908f, 10.7675f, 22.4944f, 11.4025f, 22.1673f, 11.8587f)
                    // Moves 0.001 from y 11.8587 to this subpath's start y 11.8597 so the check
                    // closes exactly where it began.
                    verticalLineTo(11.8597f)
                    close()
                }
            }
        }.build()
        return _checkbox_select!!
    }
