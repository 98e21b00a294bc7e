/*
 * Builds an 18 by 18 square glyph as a Compose ImageVector and provides a private preview that
 * renders it. A single transform-free group holds five filled paths, all the same colour. One path
 * is a hollow square at the top right. Three are small bars. The last is one large outline that
 * joins the top-left and bottom-left hollow squares with the stepped blocks between and beside
 * them. The holes come from inner subpaths wound opposite to their outer edge, which matters
 * because every path uses the NonZero fill rule. The vector is built once, when the file's
 * top-level properties initialize, and every reader of QrCode gets that same instance.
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

/**
 * The viewport and the default size are both 18, so one path unit is exactly 1dp at default size.
 * Drawn at 24dp, each unit becomes 24/18 ≈ 1.33dp. All coordinates below stay within 0..18.
 */
public val QrCode: ImageVector = Builder(defaultWidth = 18.0.dp, defaultHeight =
        18.0.dp, viewportWidth = 18.0f, viewportHeight = 18.0f).apply {
    // A group with default arguments applies no rotation, scale, translation or clip, so it only
    // bundles the paths, which paint in the order listed.
    group {
        // Top-right hollow square. This first subpath is its outer edge, from x 11.5826 to 18 and
        // y 0 to 6.7706. Each curveTo rounds a corner by about 0.16 units (11.7391 − 11.5826 =
        // 0.1565). Because stroke is null, only the fill is drawn and the stroke width, cap, join
        // and miter values do not show.
        path(fill = SolidColor(Color(0xFF636983)), stroke = null, strokeLineWidth =
                1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                1.0f, pathFillType = NonZero) {
            moveTo(11.5826f, 0.165138f)
            verticalLineTo(6.6055f)
            curveTo(11.5826f, 6.6969f, 11.6525f, 6.7706f, 11.7391f, 6.7706f)
            horizontalLineTo(17.8435f)
            curveTo(17.9301f, 6.7706f, 18.0f, 6.6969f, 18.0f, 6.6055f)
            verticalLineTo(0.165138f)
            curveTo(18.0f, 0.0738f, 17.9301f, 0.0f, 17.8435f, 0.0f)
            horizontalLineTo(11.7391f)
            curveTo(11.6525f, 0.0f, 11.5826f, 0.0738f, 11.5826f, 0.1651f)
            close()
            // Inner edge, from x 13.1478 to 16.4348 and y 1.6514 to 5.1193. It runs clockwise on
            // screen while the outer edge runs counter-clockwise, so under NonZero their windings
            // cancel and the middle stays empty. Reversing this subpath would fill the square
            // solid.
            moveTo(16.2783f, 5.11927f)
            horizontalLineTo(13.3044f)
            curveTo(13.2177f, 5.1193f, 13.1478f, 5.0455f, 13.1478f, 4.9541f)
            verticalLineTo(1.81651f)
            curveTo(13.1478f, 1.7251f, 13.2177f, 1.6514f, 13.3044f, 1.6514f)
            horizontalLineTo(16.2783f)
            curveTo(16.3649f, 1.6514f, 16.4348f, 1.7251f, 16.4348f, 1.8165f)
            verticalLineTo(4.95413f)
            curveTo(16.4348f, 5.0455f, 16.3649f, 5.1193f, 16.2783f, 5.1193f)
            close()
        }
        // A lone vertical bar, x 8.1913 to 9.7565 and y 0.0551 to 4.0184, so about 1.57 wide and
        // 3.96 tall, with the same small corner rounding.
        path(fill = SolidColor(Color(0xFF636983)), stroke = null, strokeLineWidth =
                1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                1.0f, pathFillType = NonZero) {
            moveTo(9.60001f, 0.0550537f)
            horizontalLineTo(8.34784f)
            curveTo(8.2614f, 0.0551f, 8.1913f, 0.129f, 8.1913f, 0.2202f)
            verticalLineTo(3.85322f)
            curveTo(8.1913f, 3.9444f, 8.2614f, 4.0184f, 8.3478f, 4.0184f)
            horizontalLineTo(9.60001f)
            curveTo(9.6865f, 4.0184f, 9.7565f, 3.9444f, 9.7565f, 3.8532f)
            verticalLineTo(0.220191f)
            curveTo(9.7565f, 0.129f, 9.6865f, 0.0551f, 9.6f, 0.0551f)
            close()
        }
        // Left bar of the middle row, y 8.2018 to 9.8532. Its top and bottom match the next path
        // exactly, so the two bars line up in one row.
        path(fill = SolidColor(Color(0xFF636983)), stroke = null, strokeLineWidth =
                1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                1.0f, pathFillType = NonZero) {
            moveTo(3.75652f, 8.20184f)
            horizontalLineTo(0.313046f)
            curveTo(0.2266f, 8.2018f, 0.1565f, 8.2758f, 0.1565f, 8.367f)
            verticalLineTo(9.68808f)
            curveTo(0.1565f, 9.7793f, 0.2266f, 9.8532f, 0.313f, 9.8532f)
            horizontalLineTo(3.75652f)
            curveTo(3.843f, 9.8532f, 3.9131f, 9.7793f, 3.9131f, 9.6881f)
            verticalLineTo(8.36698f)
            curveTo(3.9131f, 8.2758f, 3.843f, 8.2018f, 3.7565f, 8.2018f)
            close()
        }
        // Shorter bar in the same row, x 5.6348 to 7.4087: about 1.77 wide, against 3.76 for the
        // previous bar.
        path(fill = SolidColor(Color(0xFF636983)), stroke = null, strokeLineWidth =
                1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                1.0f, pathFillType = NonZero) {
            moveTo(7.25219f, 8.20184f)
            horizontalLineTo(5.79132f)
            curveTo(5.7049f, 8.2018f, 5.6348f, 8.2758f, 5.6348f, 8.367f)
            verticalLineTo(9.68808f)
            curveTo(5.6348f, 9.7793f, 5.7049f, 9.8532f, 5.7913f, 9.8532f)
            horizontalLineTo(7.25219f)
            curveTo(7.3386f, 9.8532f, 7.4087f, 9.7793f, 7.4087f, 9.6881f)
            verticalLineTo(8.36698f)
            curveTo(7.4087f, 8.2758f, 7.3386f, 8.2018f, 7.2522f, 8.2018f)
            close()
        }
        // A single contour traces the stepped strip, the top-left square, the blocks across the
        // middle and lower right, and the bottom-left square, so all of them form one filled
        // region. The two later subpaths in this same path cut the holes in the corner squares.
        path(fill = SolidColor(Color(0xFF636983)), stroke = null, strokeLineWidth =
                1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                1.0f, pathFillType = NonZero) {
            // The outline starts near the right edge at y 14 and runs left along y 8.2. It then
            // climbs the stairs at x 9.03, 7.51 and 6.52 to reach the top-left square, and it
            // comes back down along x 7.46 and 8.97. The strip between those two stair lines is
            // what gets filled.
            moveTo(16.5913f, 13.9817f)
            horizontalLineTo(17.7391f)
            curveTo(17.8257f, 13.9817f, 17.8957f, 13.9079f, 17.8957f, 13.8165f)
            verticalLineTo(12.6055f)
            curveTo(17.8957f, 12.5141f, 17.8257f, 12.4404f, 17.7391f, 12.4404f)
            horizontalLineTo(16.5913f)
            curveTo(16.5047f, 12.4404f, 16.4348f, 12.3666f, 16.4348f, 12.2752f)
            verticalLineTo(8.36697f)
            curveTo(16.4348f, 8.2756f, 16.3649f, 8.2018f, 16.2783f, 8.2018f)
            horizontalLineTo(9.18261f)
            curveTo(9.096f, 8.2018f, 9.0261f, 8.1281f, 9.0261f, 8.0367f)
            verticalLineTo(6.88073f)
            curveTo(9.0261f, 6.7894f, 8.9562f, 6.7156f, 8.8696f, 6.7156f)
            horizontalLineTo(7.66957f)
            curveTo(7.583f, 6.7156f, 7.513f, 6.6418f, 7.513f, 6.5505f)
            verticalLineTo(5.2844f)
            curveTo(7.513f, 5.193f, 7.4431f, 5.1193f, 7.3565f, 5.1193f)
            horizontalLineTo(6.67826f)
            curveTo(6.5916f, 5.1193f, 6.5217f, 5.0455f, 6.5217f, 4.9541f)
            // From here around to y 6.77, the outline is the top-left square's outer edge, x
            // 0.1043 to 6.5217. It is traced counter-clockwise on screen.
            verticalLineTo(0.165138f)
            curveTo(6.5217f, 0.0738f, 6.4518f, 0.0f, 6.3652f, 0.0f)
            horizontalLineTo(0.26087f)
            curveTo(0.1743f, 0.0f, 0.1043f, 0.0738f, 0.1043f, 0.1651f)
            verticalLineTo(6.6055f)
            curveTo(0.1043f, 6.6969f, 0.1743f, 6.7706f, 0.2609f, 6.7706f)
            horizontalLineTo(7.30435f)
            curveTo(7.391f, 6.7706f, 7.4609f, 6.8444f, 7.4609f, 6.9358f)
            verticalLineTo(8.0367f)
            curveTo(7.4609f, 8.1281f, 7.5308f, 8.2018f, 7.6174f, 8.2018f)
            horizontalLineTo(8.81739f)
            curveTo(8.904f, 8.2018f, 8.9739f, 8.2756f, 8.9739f, 8.367f)
            verticalLineTo(9.68807f)
            curveTo(8.9739f, 9.7795f, 9.0438f, 9.8532f, 9.1304f, 9.8532f)
            horizontalLineTo(11.0609f)
            curveTo(11.1475f, 9.8532f, 11.2174f, 9.927f, 11.2174f, 10.0183f)
            verticalLineTo(11.3945f)
            curveTo(11.2174f, 11.4859f, 11.2873f, 11.5596f, 11.3739f, 11.5596f)
            horizontalLineTo(12.6261f)
            curveTo(12.7127f, 11.5596f, 12.7826f, 11.4859f, 12.7826f, 11.3945f)
            verticalLineTo(10.0183f)
            curveTo(12.7826f, 9.927f, 12.8525f, 9.8532f, 12.9391f, 9.8532f)
            horizontalLineTo(14.713f)
            curveTo(14.7997f, 9.8532f, 14.8696f, 9.927f, 14.8696f, 10.0183f)
            verticalLineTo(12.2752f)
            curveTo(14.8696f, 12.3666f, 14.9395f, 12.4404f, 15.0261f, 12.4404f)
            horizontalLineTo(16.1739f)
            curveTo(16.2605f, 12.4404f, 16.3304f, 12.5141f, 16.3304f, 12.6055f)
            verticalLineTo(13.7064f)
            horizontalLineTo(11.3739f)
            curveTo(11.2873f, 13.7064f, 11.2174f, 13.6327f, 11.2174f, 13.5413f)
            verticalLineTo(11.7248f)
            curveTo(11.2174f, 11.6334f, 11.1475f, 11.5596f, 11.0609f, 11.5596f)
            horizontalLineTo(9.8087f)
            curveTo(9.7221f, 11.5596f, 9.6522f, 11.6334f, 9.6522f, 11.7248f)
            verticalLineTo(13.5413f)
            curveTo(9.6522f, 13.6327f, 9.5823f, 13.7064f, 9.4956f, 13.7064f)
            horizontalLineTo(6.57391f)
            curveTo(6.4873f, 13.7064f, 6.4174f, 13.6327f, 6.4174f, 13.5413f)
            verticalLineTo(11.3945f)
            curveTo(6.4174f, 11.3031f, 6.3475f, 11.2294f, 6.2609f, 11.2294f)
            // Outer edge of the bottom-left square, x 0 to 6.4174 and y 11.2294 to 18. It is also
            // counter-clockwise, so the last subpath can cut its hole.
            horizontalLineTo(0.156522f)
            curveTo(0.0699f, 11.2294f, 0.0f, 11.3031f, 0.0f, 11.3945f)
            verticalLineTo(17.8349f)
            curveTo(0.0f, 17.9262f, 0.0699f, 18.0f, 0.1565f, 18.0f)
            horizontalLineTo(6.26087f)
            curveTo(6.3475f, 18.0f, 6.4174f, 17.9262f, 6.4174f, 17.8349f)
            verticalLineTo(15.5229f)
            curveTo(6.4174f, 15.4316f, 6.4873f, 15.3578f, 6.5739f, 15.3578f)
            horizontalLineTo(9.65217f)
            curveTo(9.7388f, 15.3578f, 9.8087f, 15.284f, 9.8087f, 15.1927f)
            verticalLineTo(13.8716f)
            curveTo(9.8087f, 13.7802f, 9.8786f, 13.7064f, 9.9652f, 13.7064f)
            horizontalLineTo(11.0087f)
            curveTo(11.0953f, 13.7064f, 11.1652f, 13.7802f, 11.1652f, 13.8716f)
            verticalLineTo(14.8073f)
            horizontalLineTo(11.2174f)
            verticalLineTo(16.1835f)
            curveTo(11.2174f, 16.2749f, 11.1475f, 16.3486f, 11.0609f, 16.3486f)
            horizontalLineTo(8.97391f)
            curveTo(8.8873f, 16.3486f, 8.8174f, 16.4224f, 8.8174f, 16.5138f)
            verticalLineTo(17.8349f)
            curveTo(8.8174f, 17.9262f, 8.8873f, 18.0f, 8.9739f, 18.0f)
            horizontalLineTo(12.4174f)
            curveTo(12.504f, 18.0f, 12.5739f, 17.9262f, 12.5739f, 17.8349f)
            verticalLineTo(15.5229f)
            curveTo(12.5739f, 15.4316f, 12.6438f, 15.3578f, 12.7304f, 15.3578f)
            horizontalLineTo(14.713f)
            curveTo(14.7997f, 15.3578f, 14.8696f, 15.4316f, 14.8696f, 15.5229f)
            verticalLineTo(18.0f)
            horizontalLineTo(17.7913f)
            curveTo(17.8779f, 18.0f, 17.9478f, 17.9262f, 17.9478f, 17.8349f)
            verticalLineTo(16.5138f)
            curveTo(17.9478f, 16.4224f, 17.8779f, 16.3486f, 17.7913f, 16.3486f)
            horizontalLineTo(16.5913f)
            curveTo(16.5047f, 16.3486f, 16.4348f, 16.2749f, 16.4348f, 16.1835f)
            verticalLineTo(14.1468f)
            curveTo(16.4348f, 14.0554f, 16.5047f, 13.9817f, 16.5913f, 13.9817f)
            close()
            // Hole in the top-left square, x 1.6696 to 4.9565 and y 1.6514 to 5.1193. It runs
            // clockwise, against the outer edge, so NonZero leaves it empty. It must stay in this
            // path: moved into a separate path, it would be filled as a solid block instead of
            // cutting a hole.
            moveTo(4.8f, 5.11927f)
            horizontalLineTo(1.82609f)
            curveTo(1.7395f, 5.1193f, 1.6696f, 5.0455f, 1.6696f, 4.9541f)
            verticalLineTo(1.81651f)
            curveTo(1.6696f, 1.7251f, 1.7395f, 1.6514f, 1.8261f, 1.6514f)
            horizontalLineTo(4.8f)
            curveTo(4.8866f, 1.6514f, 4.9565f, 1.7251f, 4.9565f, 1.8165f)
            verticalLineTo(4.95413f)
            curveTo(4.9565f, 5.0455f, 4.8866f, 5.1193f, 4.8f, 5.1193f)
            close()
            // Hole in the bottom-left square, wound the same way. All three holes measure 3.287 by
            // 3.4679 (4.8522 − 1.5652, 16.4348 − 13.1478 and 4.9565 − 1.6696 all give 3.287).
            moveTo(4.69565f, 16.3486f)
            horizontalLineTo(1.72174f)
            curveTo(1.6351f, 16.3486f, 1.5652f, 16.2749f, 1.5652f, 16.1835f)
            verticalLineTo(13.0459f)
            curveTo(1.5652f, 12.9545f, 1.6351f, 12.8807f, 1.7217f, 12.8807f)
            horizontalLineTo(4.69565f)
            curveTo(4.7823f, 12.8807f, 4.8522f, 12.9545f, 4.8522f, 13.0459f)
            verticalLineTo(16.1835f)
            curveTo(4.8522f, 16.2749f, 4.7823f, 16.3486f, 4.6956f, 16.3486f)
            close()
        }
    }
}.build()

/**
 * Design-time preview only. It is private, so it is not part of this file's API.
 */
@XPhonePreview
@Composable
private fun QrCodePreview() {
	// Material Icon tints with the current content colour by default, so the preview shows that
	// tint rather than the path fill. Passing tint = Color.Unspecified would show the path's own
	// colour. A null contentDescription marks the icon as decorative for accessibility.
	Icon(imageVector = QrCode, contentDescription = null)
}
