/*
 * Defines a 32 by 32 vector icon, built once from a single filled outline, and a preview that
 * renders it through Material's Icon. The outline has three rounded peaks, one at the top center
 * and one on each side. Straight lines join them, dipping between the peaks and dropping to a flat
 * base along y = 24.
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

/**
 * The default size equals the viewport, so one path unit is one dp when drawn unscaled. The value
 * is built once, when the file's top-level properties load, and every caller shares it.
 */
public val Membership: ImageVector = ImageVector.Builder(defaultWidth = 32.0.dp, defaultHeight =
        32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
    group {
        path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // Each peak is a near-circle drawn with four cubic curves. The right one spans x
            // 24.0263 to 27, a radius of about 1.49, centered near (25.51, 15.23).
            moveTo(27.0f, 15.2259f)
            curveTo(27.0f, 14.4448f, 26.3348f, 13.8105f, 25.5132f, 13.8105f)
            curveTo(24.6915f, 13.8105f, 24.0263f, 14.4438f, 24.0263f, 15.2259f)
            curveTo(24.0263f, 15.2928f, 24.0331f, 15.3575f, 24.0422f, 15.4223f)
            lineTo(19.6043f, 17.8356f)
            lineTo(16.8913f, 11.4241f)
            curveTo(17.1656f, 11.1674f, 17.3367f, 10.8103f, 17.3367f, 10.4154f)
            curveTo(17.3367f, 9.6343f, 16.6715f, 9.0f, 15.8498f, 9.0f)
            curveTo(15.0282f, 9.0f, 14.363f, 9.6333f, 14.363f, 10.4154f)
            curveTo(14.363f, 10.7585f, 14.4911f, 11.0724f, 14.7052f, 11.3184f)
            lineTo(12.0217f, 17.6608f)
            lineTo(7.9454f, 15.487f)
            curveTo(7.9623f, 15.4028f, 7.9714f, 15.3154f, 7.9714f, 15.227f)
            curveTo(7.9714f, 14.4459f, 7.3062f, 13.8116f, 6.4846f, 13.8116f)
            curveTo(5.663f, 13.8116f, 5.0f, 14.4448f, 5.0f, 15.2259f)
            curveTo(5.0f, 15.8786f, 5.4658f, 16.4277f, 6.097f, 16.5906f)
            lineTo(7.5714f, 23.5113f)
            curveTo(7.6314f, 23.7961f, 7.8944f, 24.0f, 8.1992f, 24.0f)
            horizontalLineTo(23.2024f)
            curveTo(23.692f, 24.0f, 24.1158f, 23.6753f, 24.219f, 23.22f)
            lineTo(25.7239f, 16.6262f)
            curveTo(26.4447f, 16.528f, 26.9989f, 15.9401f, 26.9989f, 15.227f)
            lineTo(27.0f, 15.2259f)
            close()
        }
    }
}
.build()

@XPhonePreview
@Composable
private fun MembershipPreview() {
    // Icon tints with the current content color by default, so the path's own fill color is
    // replaced in this preview.
    Icon(
        imageVector = Membership,
        contentDescription = null,
    )
}
