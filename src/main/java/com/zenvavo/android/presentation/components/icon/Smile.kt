/*
 * Builds a filled disc that covers its whole 30 by 30 viewport, drawn at 30dp so one unit is one
 * dp, and previews it.
 */
package com.zenvavo.android.presentation.components.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

public val Smile: ImageVector = ImageVector.Builder(
    defaultWidth = 30.dp,
    defaultHeight = 30.dp,
    viewportWidth = 30f,
    viewportHeight = 30f
).apply {
    // The group is given no transform or clip, so it only wraps the single path.
    group {
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            // Four cubic curves starting at the top point approximate a circle of radius 15
            // centred at (15, 15). Each control point sits 8.2845 units from its end point, which
            // is 15 times the usual 0.5523 circle constant.
            moveTo(15f, 0f)
            curveTo(23.2845f, 0f, 30f, 6.7155f, 30f, 15f)
            curveTo(30f, 23.2845f, 23.2845f, 30f, 15f, 30f)
            curveTo(6.7155f, 30f, 0f, 23.2845f, 0f, 15f)
            curveTo(0f, 6.7155f, 6.7155f, 0f, 15f, 0f)
            close()
        }
    }
}
    .build()

@XPhonePreview
@Composable
private fun SmilePreview() {
    // With contentDescription null, accessibility services get no label for this preview icon.
    Icon(
        imageVector = Smile,
        contentDescription = null,
    )
}
