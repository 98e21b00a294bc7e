/*
 * Builds a filled vector icon once, as a top-level ImageVector, and shows it through a private
 * preview composable. One untransformed group holds two filled paths: a tall outline with a small
 * knob on top and a flat base, and a small rounded piece below it.
 */
package com.zenvavo.android.presentation.components.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * Path units are scaled to the default size on each axis separately: 17.5 by 21 units become 17 by
 * 20 dp. So x scales by 17/17.5 ≈ 0.971 and y by 20/21 ≈ 0.952, which squashes the shape slightly
 * in height.
 */
val Activity: ImageVector = ImageVector.Builder(
    defaultWidth = 17.dp,
    defaultHeight = 20.dp,
    viewportWidth = 17.5f,
    viewportHeight = 21f
).apply {
    group {
        path(
            fill = SolidColor(Color(0xFF636983)),
            strokeLineWidth = 1f,
            strokeLineMiter = 1f
        ) {
            moveTo(17.1225f, 16.2654f)
            lineTo(17.1137f, 16.238f)
            curveTo(16.7885f, 15.2233f, 15.9961f, 14.1649f, 15.9961f, 13.1003f)
            verticalLineTo(9.10135f)
            curveTo(15.9961f, 5.5162f, 13.32f, 2.5519f, 9.8428f, 2.0669f)
            verticalLineTo(1.49726f)
            curveTo(9.8428f, 0.9463f, 9.3932f, 0.5f, 8.8382f, 0.5f)
            curveTo(8.2831f, 0.5f, 7.8336f, 0.9463f, 7.8336f, 1.4973f)
            verticalLineTo(2.06694f)
            curveTo(4.3563f, 2.5519f, 1.6803f, 5.5162f, 1.6803f, 9.1014f)
            verticalLineTo(13.0679f)
            curveTo(1.6803f, 14.1076f, 0.8941f, 15.141f, 0.5852f, 16.1345f)
            lineTo(0.542522f, 16.2716f)
            curveTo(0.3592f, 16.8588f, 0.8012f, 17.4534f, 1.4203f, 17.4534f)
            horizontalLineTo(16.2473f)
            curveTo(16.8689f, 17.4534f, 17.3109f, 16.8538f, 17.1225f, 16.2654f)
            close()
        }
        // This path is a separate piece spanning y 18.58 to 20.5, clear of the first path's base
        // at 17.45 by about 1.12 units.
        path(
            fill = SolidColor(Color(0xFF636983)),
            strokeLineWidth = 1f,
            strokeLineMiter = 1f
        ) {
            moveTo(11.5106f, 18.5753f)
            horizontalLineTo(6.1987f)
            curveTo(6.0568f, 18.5753f, 5.9551f, 18.7087f, 5.9902f, 18.8445f)
            curveTo(6.2376f, 19.7857f, 7.4243f, 20.5f, 8.8547f, 20.5f)
            curveTo(10.285f, 20.5f, 11.4704f, 19.7857f, 11.7191f, 18.8445f)
            curveTo(11.7543f, 18.7087f, 11.6525f, 18.5753f, 11.5106f, 18.5753f)
            close()
        }
    }
}.build()

@XPhonePreview
@Composable
private fun ActivityPreview() {
    // Icon tints with the current content color by default, so the preview shows the shapes in
    // that color rather than in the path fill.
    Icon(
        imageVector = Activity,
        contentDescription = null
    )
}
