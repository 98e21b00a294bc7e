/*
 * Builds a filled disc with a diagonal cross cut out of it as one ImageVector and shows it in a
 * preview. The circle and the cross are subpaths of a single path. The cross winds opposite to the
 * circle, so the NonZero rule leaves it transparent.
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

public val Delete: ImageVector = Builder(defaultWidth = 32.0.dp, defaultHeight =
        32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
    group {
        path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero) {
            // The circle has radius 9.5 around (15.5, 16.5). Its control offset of 5.2471 gives a
            // factor of about 0.5523 for the cubic quarter-arcs.
            moveTo(15.5f, 7.0f)
            curveTo(10.2529f, 7.0f, 6.0f, 11.2529f, 6.0f, 16.5f)
            curveTo(6.0f, 21.7471f, 10.2529f, 26.0f, 15.5f, 26.0f)
            curveTo(20.7471f, 26.0f, 25.0f, 21.7471f, 25.0f, 16.5f)
            curveTo(25.0f, 11.2529f, 20.7471f, 7.0f, 15.5f, 7.0f)
            close()
            // The cross starts at the lower-right arm and passes the notches below, left of, above
            // and right of the centre (15.501, 16.5), opposite to the circle's direction.
            // Reversing this subpath would fill the cross instead of cutting it out.
            moveTo(19.643f, 19.6643f)
            // Each lower arm ends in three curves through a tip such as (19.1542, 20.8443), and
            // each upper arm in two. The notches sit about 0.98 from the centre, for example
            // 15.501 minus 14.5233.
            curveTo(19.9131f, 19.9344f, 19.9131f, 20.3719f, 19.643f, 20.642f)
            curveTo(19.5085f, 20.7765f, 19.3308f, 20.8443f, 19.1542f, 20.8443f)
            curveTo(18.9775f, 20.8443f, 18.7998f, 20.7765f, 18.6653f, 20.642f)
            lineTo(15.501f, 17.4777f)
            lineTo(12.3368f, 20.642f)
            curveTo(12.2022f, 20.7765f, 12.0245f, 20.8443f, 11.8479f, 20.8443f)
            curveTo(11.6712f, 20.8443f, 11.4936f, 20.7765f, 11.359f, 20.642f)
            curveTo(11.0889f, 20.3719f, 11.0889f, 19.9344f, 11.359f, 19.6643f)
            lineTo(14.5233f, 16.5f)
            lineTo(11.359f, 13.3357f)
            curveTo(11.0889f, 13.0656f, 11.0889f, 12.6281f, 11.359f, 12.358f)
            curveTo(11.6291f, 12.0879f, 12.0666f, 12.0879f, 12.3368f, 12.358f)
            lineTo(15.501f, 15.5223f)
            lineTo(18.6653f, 12.358f)
            curveTo(18.9354f, 12.0879f, 19.3729f, 12.0879f, 19.643f, 12.358f)
            curveTo(19.9131f, 12.6281f, 19.9131f, 13.0656f, 19.643f, 13.3357f)
            lineTo(16.4788f, 16.5f)
            lineTo(19.643f, 19.6643f)
            close()
        }
    }
}
.build()

@XPhonePreview
@Composable
private fun DeletePreview() {
    // Uses the default Icon tint, so the preview shows the shape in the content colour rather than
    // the path fill.
    Icon(
        imageVector = Delete,
        contentDescription = null
    )
}
