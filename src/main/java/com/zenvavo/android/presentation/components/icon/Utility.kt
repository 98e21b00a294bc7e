/*
 * Builds a two-path filled icon and previews it. Both paths use the same fill color: the first is
 * a base bar with rounded bottom corners, the second an outline with a thin inner band cut out of
 * it. The viewport is 36 by 32 but the default size is 24 by 21dp. The horizontal scale is
 * therefore about 0.667dp per unit against about 0.656 vertically, a slight stretch between the
 * axes.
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

public val Utility: ImageVector = ImageVector.Builder(
    defaultWidth = 24.dp,
    defaultHeight = 21.dp,
    viewportWidth = 36f,
    viewportHeight = 32f
).apply {
    group {
        // Base bar spans x 14.46 to 21.54 and y 23.87 to 27.0, with rounded corners only along its
        // bottom edge.
        path(
            fill = SolidColor(Color(0xFF151C36)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            moveTo(14.4557f, 25.2424f)
            curveTo(14.4557f, 26.2138f, 15.2461f, 27.0012f, 16.2213f, 27.0012f)
            horizontalLineTo(19.7787f)
            curveTo(20.7539f, 27.0012f, 21.5443f, 26.2138f, 21.5443f, 25.2424f)
            verticalLineTo(23.8716f)
            horizontalLineTo(14.4557f)
            verticalLineTo(25.2424f)
            close()
        }
        // A separate path is filled on its own, so its winding never interacts with the bar above.
        path(
            fill = SolidColor(Color(0xFF151C36)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero
        ) {
            // The outline starts at the top point (17.72, 6.0) and curves down the left side to a
            // flat bottom at y 21.92, where it runs rightward to x 21.55. It then climbs the right
            // side back to the start, which is counterclockwise on screen.
            moveTo(17.7241f, 6.0051f)
            curveTo(14.1604f, 6.1416f, 11.2337f, 8.987f, 11.0138f, 12.5323f)
            curveTo(10.8932f, 14.4802f, 11.5768f, 16.2691f, 12.7643f, 17.6011f)
            curveTo(13.8311f, 18.7966f, 14.4544f, 20.3189f, 14.4557f, 21.9188f)
            horizontalLineTo(21.5455f)
            curveTo(21.5556f, 20.3389f, 22.1412f, 18.8129f, 23.203f, 17.6374f)
            curveTo(24.3201f, 16.4018f, 25.0f, 14.7669f, 25.0f, 12.9742f)
            curveTo(25.0f, 9.0309f, 21.7152f, 5.8524f, 17.7241f, 6.0051f)
            close()
            // This thin curved band is traced clockwise, opposite to the outline, so under NonZero
            // its winding cancels to zero and it shows as an unfilled cut.
            moveTo(17.8008f, 9.7181f)
            curveTo(16.2727f, 9.777f, 15.0011f, 11.0126f, 14.9068f, 12.5323f)
            curveTo(14.8779f, 12.9968f, 14.4909f, 13.3548f, 14.0297f, 13.3548f)
            curveTo(14.0108f, 13.3548f, 13.9932f, 13.3548f, 13.9744f, 13.3535f)
            curveTo(13.4893f, 13.3235f, 13.1211f, 12.9079f, 13.15f, 12.4247f)
            curveTo(13.2983f, 10.0173f, 15.3114f, 8.0594f, 17.7317f, 7.9668f)
            curveTo(18.213f, 7.9505f, 18.6264f, 8.3248f, 18.644f, 8.8093f)
            curveTo(18.6628f, 9.2925f, 18.2846f, 9.7006f, 17.7983f, 9.7181f)
            horizontalLineTo(17.8008f)
            close()
        }
    }
}
    .build()

@XPhonePreview
@Composable
private fun UtilityPreview() {
    Icon(
        imageVector = Utility,
        contentDescription = null,
    )
}
