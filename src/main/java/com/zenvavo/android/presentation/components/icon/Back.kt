/*
 * Builds the Back icon, a single filled chevron whose point faces left, as a shared ImageVector,
 * and previews it through Icon.
 */
package com.zenvavo.android.presentation.components.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * The viewport equals the default size, so one path unit is one dp with no scaling.
 */
val Back: ImageVector = ImageVector.Builder(
    defaultWidth = 11.dp,
    defaultHeight = 18.dp,
    viewportWidth = 11f,
    viewportHeight = 18f
).apply {
    // This path is added straight to the root with no group, which draws the same as the empty
    // groups in the sibling icons.
    path(
        fill = SolidColor(Color(0xFF636983)),
        strokeLineWidth = 1f,
        strokeLineMiter = 1f
    ) {
        moveTo(9.09537f, 18.0001f)
        curveTo(8.7783f, 18.0001f, 8.4599f, 17.8721f, 8.2165f, 17.6148f)
        // The lower arm runs up-left to the rounded point near (0.66, 9.07), then the upper arm
        // climbs to (8.21, 0.39). The inner edge comes back through (4.11, 8.58), so the stroke is
        // about 3.45 units thick across the middle.
        lineTo(1.02578f, 10.0068f)
        curveTo(0.7911f, 9.7575f, 0.6575f, 9.4188f, 0.6563f, 9.0655f)
        curveTo(0.655f, 8.7121f, 0.7861f, 8.3708f, 1.0195f, 8.1201f)
        lineTo(8.21026f, 0.39347f)
        curveTo(8.7159f, -0.1492f, 9.551f, -0.1305f, 10.0329f, 0.4521f)
        curveTo(10.4736f, 0.9841f, 10.4199f, 1.8015f, 9.9505f, 2.3055f)
        lineTo(4.10806f, 8.5828f)
        curveTo(3.8671f, 8.8428f, 3.8684f, 9.2615f, 4.1118f, 9.5188f)
        lineTo(9.97299f, 15.7188f)
        curveTo(10.4624f, 16.2375f, 10.4661f, 17.0815f, 9.9817f, 17.6041f)
        curveTo(9.737f, 17.8668f, 9.4162f, 17.9988f, 9.0941f, 17.9988f)
        // This line ends on the start point (9.09537, 18.0001), whose y lies 0.0001 past the
        // 18-unit viewport edge.
        lineTo(9.09537f, 18.0001f)
        close()
    }
}.build()

@XPhonePreview
@Composable
private fun BackPreview() {
    Icon(
        imageVector = Back,
        contentDescription = null
    )
}
