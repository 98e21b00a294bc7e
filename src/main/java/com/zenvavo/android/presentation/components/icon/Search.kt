/*
 * Builds a 32 by 32 magnifier glyph as a Compose ImageVector and provides a private preview. One
 * filled path holds two contours. The first joins a circle of radius about 7.63 around (14.63,
 * 14.62) with a handle running to the lower right. The second is a circle of radius about 5.27
 * around the same centre, wound the other way, so under NonZero it cuts out the lens. That leaves
 * a ring about 2.35 thick (7.6254 − 5.2721).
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

public val Search: ImageVector = Builder(defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
        viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
    group {
        path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero) {
            // The handle's two edges run from (24.684, 24.159) to (20.2678, 19.745) and from
            // (18.5977, 21.1271) to (23.1581, 25.6852). The curves below round its end around
            // (23.92, 26.0).
            moveTo(24.684f, 24.159f)
            lineTo(20.2678f, 19.745f)
            curveTo(21.5002f, 18.3906f, 22.2519f, 16.5925f, 22.2519f, 14.6217f)
            curveTo(22.2519f, 10.4193f, 18.8309f, 7.0f, 14.6265f, 7.0f)
            curveTo(10.422f, 7.0f, 7.0f, 10.4193f, 7.0f, 14.6227f)
            curveTo(7.0f, 18.8261f, 10.421f, 22.2454f, 14.6265f, 22.2454f)
            curveTo(16.0808f, 22.2454f, 17.441f, 21.8365f, 18.5977f, 21.1271f)
            lineTo(23.1581f, 25.6852f)
            curveTo(23.3687f, 25.8957f, 23.6449f, 26.001f, 23.921f, 26.001f)
            curveTo(24.1972f, 26.001f, 24.4733f, 25.8957f, 24.684f, 25.6852f)
            curveTo(25.1053f, 25.264f, 25.1053f, 24.5812f, 24.684f, 24.16f)
            verticalLineTo(24.159f)
            close()
            // The lens hole is traced left, top, right, bottom, which is clockwise on screen and
            // opposite to the outer circle. Reversing it would fill the lens solid.
            moveTo(9.3543f, 14.6227f)
            curveTo(9.3543f, 11.7175f, 11.7189f, 9.3532f, 14.6265f, 9.3532f)
            curveTo(17.5341f, 9.3532f, 19.8986f, 11.7165f, 19.8986f, 14.6227f)
            curveTo(19.8986f, 17.5289f, 17.5341f, 19.8922f, 14.6265f, 19.8922f)
            curveTo(11.7189f, 19.8922f, 9.3543f, 17.5289f, 9.3543f, 14.6227f)
            close()
        }
    }
}.build()

@XPhonePreview
@Composable
private fun SearchPreview() {
	// The default Icon tint overrides the path's fill colour, and the null description marks the
	// icon as decorative.
	Icon(imageVector = Search, contentDescription = null)
}
