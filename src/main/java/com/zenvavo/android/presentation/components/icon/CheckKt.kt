/*
 * Builds an outlined circle with a filled check mark inside and shows it in a preview. The circle
 * and the mark are two separate paths in one group. The first path only strokes the circle and the
 * second only fills the mark, so the winding of one cannot cut into the other.
 */
package com.zenvavo.android.presentation.components.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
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
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

public val Check: ImageVector = Builder(defaultWidth = 32.0.dp, defaultHeight =
        32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
    group {
        // The fill colour has zero alpha, so only the 2-unit stroke shows. The stroke is centred
        // on the radius 9.5 circle, so it spans radius 8.5 to 10.5, i.e. x from 5 to 26, inside
        // the 32-unit viewport.
        path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF151C36)),
                strokeLineWidth = 2.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero) {
            moveTo(15.5f, 7.0f)
            curveTo(10.2535f, 7.0f, 6.0f, 11.2535f, 6.0f, 16.5f)
            curveTo(6.0f, 21.7465f, 10.2535f, 26.0f, 15.5f, 26.0f)
            curveTo(20.7465f, 26.0f, 25.0f, 21.7465f, 25.0f, 16.5f)
            curveTo(25.0f, 11.2535f, 20.7465f, 7.0f, 15.5f, 7.0f)
            close()
        }
        // Because this path stands alone, the mark is painted solid whatever its direction. Its
        // lowest point, near (14.1189, 21.0978), lies about 4.8 from the centre, well inside the
        // ring's inner edge at 8.5.
        path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero) {
            moveTo(20.1887f, 13.176f)
            lineTo(14.7196f, 20.7893f)
            curveTo(14.5909f, 20.9681f, 14.3896f, 21.0804f, 14.17f, 21.0958f)
            curveTo(14.1526f, 21.0968f, 14.1363f, 21.0978f, 14.1189f, 21.0978f)
            curveTo(13.9177f, 21.0978f, 13.7236f, 21.0151f, 13.5837f, 20.868f)
            lineTo(10.7183f, 17.8555f)
            curveTo(10.4466f, 17.5705f, 10.4252f, 17.116f, 10.6928f, 16.8269f)
            curveTo(10.986f, 16.5102f, 11.4794f, 16.5102f, 11.7725f, 16.8177f)
            lineTo(13.8206f, 18.97f)
            curveTo(13.9351f, 19.0905f, 14.1302f, 19.0762f, 14.2262f, 18.9424f)
            lineTo(18.9884f, 12.3128f)
            curveTo(19.2265f, 11.9819f, 19.6882f, 11.9053f, 20.0202f, 12.1443f)
            curveTo(20.3522f, 12.3823f, 20.4277f, 12.844f, 20.1887f, 13.176f)
            close()
        }
    }
}
.build()

@XPhonePreview
@Composable
private fun CheckPreview() {
    // contentDescription is null, so this preview icon carries no accessibility label.
    Icon(
        imageVector = Check,
        contentDescription = null
    )
}
