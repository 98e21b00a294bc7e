/*
 * Builds the Block icon from two filled paths in one untransformed group, and previews it through
 * Icon. Each path holds an outer outline and an inner subpath that winds the other way, so under
 * the default non-zero fill rule the inner shape becomes a hole. The result is a large disc with a
 * small round hole and a notch at the lower left, overlaid by a smaller disc with an X-shaped
 * hole.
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

val Block: ImageVector = ImageVector.Builder(
    defaultWidth = 32.dp,
    defaultHeight = 32.dp,
    viewportWidth = 32f,
    viewportHeight = 32f
).apply {
    group {
        path(fill = SolidColor(Color(0xFF151C36))) {
            moveTo(17.0584f, 7f)
            // These curves bend around the lower left before the outline resumes at (17.06, 25).
            // At (14.44, 16.29) the edge is about 5.36 units from (10.48, 19.90), roughly 0.9
            // clear of the second disc's radius of about 4.48.
            curveTo(12.3729f, 7f, 8.5323f, 10.6277f, 8.15f, 15.2441f)
            curveTo(8.8875f, 14.8352f, 9.7334f, 14.6024f, 10.6354f, 14.6024f)
            curveTo(12.1406f, 14.6024f, 13.4959f, 15.2524f, 14.4386f, 16.2883f)
            curveTo(14.9094f, 16.0608f, 15.4375f, 15.9339f, 15.9948f, 15.9339f)
            horizontalLineTo(18.0365f)
            curveTo(20.0292f, 15.9339f, 21.6448f, 17.5601f, 21.6448f, 19.5658f)
            verticalLineTo(20.5126f)
            curveTo(21.6448f, 20.8093f, 21.4052f, 21.0504f, 21.1104f, 21.0504f)
            horizontalLineTo(15.6386f)
            curveTo(15.3115f, 22.3726f, 14.4813f, 23.4944f, 13.3636f, 24.1969f)
            curveTo(14.4896f, 24.7127f, 15.7407f, 25.0021f, 17.0584f, 25.0021f)
            curveTo(21.9969f, 25.0021f, 26f, 20.9729f, 26f, 16.0021f)
            curveTo(26f, 11.0313f, 21.9969f, 7f, 17.0584f, 7f)
            close()
            // The inner circle has centre (17.08, 12.87) and radius about 2.45. It is traced
            // bottom, left, top, right (clockwise on screen), against the counter-clockwise outer
            // edge, so it is cut out.
            moveTo(17.0813f, 15.3353f)
            curveTo(15.7281f, 15.3353f, 14.6302f, 14.2312f, 14.6302f, 12.8682f)
            curveTo(14.6302f, 11.5052f, 15.7271f, 10.4012f, 17.0813f, 10.4012f)
            curveTo(18.4354f, 10.4012f, 19.5323f, 11.5052f, 19.5323f, 12.8682f)
            curveTo(19.5323f, 14.2312f, 18.4354f, 15.3353f, 17.0813f, 15.3353f)
            close()
        }
        path(fill = SolidColor(Color(0xFF151C36))) {
            // The second disc, of radius about 4.48 around (10.48, 19.90), is traced right, top,
            // left, bottom, which is counter-clockwise on screen.
            moveTo(14.9583f, 19.8972f)
            curveTo(14.9583f, 17.4071f, 12.9531f, 15.3888f, 10.4792f, 15.3888f)
            curveTo(8.0052f, 15.3888f, 6f, 17.4071f, 6f, 19.8972f)
            curveTo(6f, 22.3873f, 8.0052f, 24.4056f, 10.4792f, 24.4056f)
            curveTo(12.9531f, 24.4056f, 14.9583f, 22.3873f, 14.9583f, 19.8972f)
            close()
            // The X subpath passes the arm ends clockwise and turns at (10.48, 20.64), (9.74,
            // 19.90), (10.48, 19.16) and (11.21, 19.90). Its winding opposes the disc's, so the X
            // shows as a hole.
            moveTo(12.5146f, 21.2036f)
            curveTo(12.7177f, 21.408f, 12.7177f, 21.7404f, 12.5146f, 21.9448f)
            curveTo(12.4125f, 22.0476f, 12.2792f, 22.0979f, 12.1458f, 22.0979f)
            curveTo(12.0125f, 22.0979f, 11.8792f, 22.0465f, 11.7771f, 21.9448f)
            lineTo(10.4792f, 20.6384f)
            lineTo(9.1812f, 21.9448f)
            curveTo(9.0792f, 22.0476f, 8.9458f, 22.0979f, 8.8125f, 22.0979f)
            curveTo(8.6792f, 22.0979f, 8.5458f, 22.0465f, 8.4438f, 21.9448f)
            curveTo(8.2406f, 21.7404f, 8.2406f, 21.408f, 8.4438f, 21.2036f)
            lineTo(9.7417f, 19.8972f)
            lineTo(8.4438f, 18.5908f)
            curveTo(8.2406f, 18.3863f, 8.2406f, 18.054f, 8.4438f, 17.8495f)
            curveTo(8.6469f, 17.6451f, 8.9771f, 17.6451f, 9.1802f, 17.8495f)
            lineTo(10.4781f, 19.1559f)
            lineTo(11.776f, 17.8495f)
            curveTo(11.9792f, 17.6451f, 12.3094f, 17.6451f, 12.5125f, 17.8495f)
            curveTo(12.7156f, 18.054f, 12.7156f, 18.3863f, 12.5125f, 18.5908f)
            lineTo(11.2146f, 19.8972f)
            lineTo(12.5125f, 21.2036f)
            // This line closes a 0.0021-unit gap: the previous line ends at x 12.5125, while the
            // subpath started at 12.5146.
            horizontalLineTo(12.5146f)
            close()
        }
    }
}.build()

@XPhonePreview
@Composable
private fun BlockPreview() {
    Icon(
        imageVector = Block,
        contentDescription = null
    )
}
