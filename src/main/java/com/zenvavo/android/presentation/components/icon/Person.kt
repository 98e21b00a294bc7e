/*
 * Defines a 32 by 32 icon from two filled paths in one group with no transform, and a preview
 * through Icon. The paths are a round shape above a wider block with a rounded top. They do not
 * overlap, so the order they are drawn in does not change the result.
 */
package com.zenvavo.android.presentation.components.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

public val Person: ImageVector = ImageVector.Builder(defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
        viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
    group {
        path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // Four curves trace a slight ellipse centered at (15.4995, 10.4482), with half-width
            // 4.5001 and half-height 4.4482. Its bottom sits at y 14.8964, about 0.88 above the
            // top of the block below.
            moveTo(15.4995f, 14.8964f)
            curveTo(17.9848f, 14.8964f, 19.9996f, 12.9049f, 19.9996f, 10.4482f)
            curveTo(19.9996f, 7.9915f, 17.9848f, 6.0f, 15.4995f, 6.0f)
            curveTo(13.0141f, 6.0f, 10.9993f, 7.9915f, 10.9993f, 10.4482f)
            curveTo(10.9993f, 12.9049f, 13.0141f, 14.8964f, 15.4995f, 14.8964f)
            close()
        }
        path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // The block has a flat bottom at y = 25 from x 7 to 24. Its top corners curve in from
            // both sides to meet a short flat edge between x 13.842 and 17.1591.
            moveTo(17.1591f, 15.7746f)
            horizontalLineTo(13.842f)
            curveTo(10.0624f, 15.7746f, 7.0f, 18.8017f, 7.0f, 22.5362f)
            verticalLineTo(25.0f)
            horizontalLineTo(24.0f)
            verticalLineTo(22.5362f)
            curveTo(24.0f, 18.8017f, 20.9376f, 15.7736f, 17.1591f, 15.7736f)
            verticalLineTo(15.7746f)
            close()
        }
    }
}
.build()

@XPhonePreview
@Composable
private fun PersonPreview() {
    Icon(
        imageVector = Person,
        contentDescription = null,
    )
}
