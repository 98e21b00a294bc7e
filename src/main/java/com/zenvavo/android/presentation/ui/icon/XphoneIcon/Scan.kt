/*
 * Builds the Scan image once on first access, keeps it in _scan and returns it afterwards. Five
 * paths in the same opaque colour make the drawing: four L-shaped corner brackets and one thin bar
 * across the middle. The other brackets mirror the top-left one, across a vertical line near x
 * 16.056 for the right pair and across y 16.5 for the bottom pair, so reshaping one bracket means
 * reshaping its three mirrors to keep the frame symmetric.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var _scan: ImageVector? = null

val XphoneIcon.Scan: ImageVector
    get() {
        // Reading into a local first is what permits the smart cast below, because the property
        // itself is a mutable top-level var.
        val backingField = _scan
        if (backingField != null) {
            return backingField
        }

        // Default size equals the viewport, so each unit is one dp at 32.dp; at 24.dp every
        // coordinate is multiplied by 0.75, putting the bar's left end at x 4.5.
        val newBacking = ImageVector.Builder(
            name = "Scan",
            defaultWidth = 32f.dp,
            defaultHeight = 32f.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).addGroup(
            name = "",
            rotate = 0f,
            pivotX = 0f,
            pivotY = 0f,
            scaleX = 1f,
            scaleY = 1f,
            translationX = 0f,
            translationY = 0f,
            clipPathData = emptyList(),
        ).addPath(
            pathData = PathBuilder().apply {
                // Top-left bracket: the outer corner at (7.6667, 8) is rounded with a radius near
                // 2.4; the vertical arm is 2 wide (7.6667 to 9.6667) and runs down to y 13.95, the
                // horizontal arm is 1.948 tall (8 to 9.948) and runs right to x 14.11, and both
                // arm ends have small rounded corners.
                moveTo(13.6489f, 8f)
                horizontalLineTo(10.1356f)
                curveTo(8.7722f, 8f, 7.6667f, 9.0774f, 7.6667f, 10.4049f)
                verticalLineTo(13.5039f)
                curveTo(7.6667f, 13.7529f, 7.8733f, 13.9543f, 8.1289f, 13.9543f)
                horizontalLineTo(9.2044f)
                curveTo(9.46f, 13.9543f, 9.6667f, 13.7529f, 9.6667f, 13.5039f)
                verticalLineTo(10.9864f)
                curveTo(9.6667f, 10.4125f, 10.1433f, 9.948f, 10.7322f, 9.948f)
                horizontalLineTo(13.6489f)
                curveTo(13.9044f, 9.948f, 14.1111f, 9.7466f, 14.1111f, 9.4975f)
                verticalLineTo(8.4504f)
                curveTo(14.1111f, 8.2014f, 13.9044f, 8f, 13.6489f, 8f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).addPath(
            pathData = PathBuilder().apply {
                // Top-right bracket, mirrored in x from the first: 7.6667 becomes 24.4433 and
                // 13.6489 becomes 18.4622, each pair summing to about 32.11.
                moveTo(18.4622f, 8f)
                horizontalLineTo(21.9756f)
                curveTo(23.3389f, 8f, 24.4433f, 9.0774f, 24.4433f, 10.4049f)
                verticalLineTo(13.5039f)
                curveTo(24.4433f, 13.7529f, 24.2367f, 13.9543f, 23.9811f, 13.9543f)
                horizontalLineTo(22.9056f)
                curveTo(22.65f, 13.9543f, 22.4433f, 13.7529f, 22.4433f, 13.5039f)
                verticalLineTo(10.9864f)
                curveTo(22.4433f, 10.4125f, 21.9667f, 9.948f, 21.3778f, 9.948f)
                horizontalLineTo(18.4611f)
                curveTo(18.2056f, 9.948f, 17.9989f, 9.7466f, 17.9989f, 9.4975f)
                verticalLineTo(8.4504f)
                curveTo(17.9989f, 8.2014f, 18.2056f, 8f, 18.4611f, 8f)
                horizontalLineTo(18.4622f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).addPath(
            pathData = PathBuilder().apply {
                // Bottom-left bracket, mirrored from the top-left about y 16.5: 8 becomes 25 and
                // 13.9543 becomes 19.0457.
                moveTo(13.6489f, 25f)
                horizontalLineTo(10.1355f)
                curveTo(8.7722f, 25f, 7.6678f, 23.9226f, 7.6678f, 22.5951f)
                verticalLineTo(19.4961f)
                curveTo(7.6678f, 19.2471f, 7.8744f, 19.0457f, 8.13f, 19.0457f)
                horizontalLineTo(9.2056f)
                curveTo(9.4611f, 19.0457f, 9.6678f, 19.2471f, 9.6678f, 19.4961f)
                verticalLineTo(22.0136f)
                curveTo(9.6678f, 22.5875f, 10.1444f, 23.052f, 10.7333f, 23.052f)
                horizontalLineTo(13.65f)
                curveTo(13.9055f, 23.052f, 14.1122f, 23.2534f, 14.1122f, 23.5025f)
                verticalLineTo(24.5506f)
                curveTo(14.1122f, 24.7997f, 13.9055f, 25.0011f, 13.65f, 25.0011f)
                lineTo(13.6489f, 25f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).addPath(
            pathData = PathBuilder().apply {
                // Bottom-right bracket, mirrored both horizontally and vertically from the
                // top-left one.
                moveTo(18.4622f, 25f)
                horizontalLineTo(21.9756f)
                curveTo(23.3389f, 25f, 24.4433f, 23.9226f, 24.4433f, 22.5951f)
                verticalLineTo(19.4961f)
                curveTo(24.4433f, 19.2471f, 24.2367f, 19.0457f, 23.9811f, 19.0457f)
                horizontalLineTo(22.9056f)
                curveTo(22.65f, 19.0457f, 22.4433f, 19.2471f, 22.4433f, 19.4961f)
                verticalLineTo(22.0136f)
                curveTo(22.4433f, 22.5875f, 21.9667f, 23.052f, 21.3778f, 23.052f)
                horizontalLineTo(18.4611f)
                curveTo(18.2056f, 23.052f, 17.9989f, 23.2534f, 17.9989f, 23.5025f)
                verticalLineTo(24.5506f)
                curveTo(17.9989f, 24.7997f, 18.2056f, 25.0011f, 18.4611f, 25.0011f)
                lineTo(18.4622f, 25f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).addPath(
            pathData = PathBuilder().apply {
                // Bar from x 6 to 26 and y 15.5796 to 17.5286 (1.949 tall) with corners rounded by
                // about 0.5; it reaches past the brackets' outer edges at 7.67 and 24.44, and its
                // centre, y 16.554, lies close to their mirror line at 16.5.
                moveTo(26f, 17.0327f)
                verticalLineTo(16.0755f)
                curveTo(26f, 15.8016f, 25.7722f, 15.5796f, 25.4911f, 15.5796f)
                lineTo(6.5089f, 15.5796f)
                curveTo(6.2278f, 15.5796f, 6f, 15.8016f, 6f, 16.0755f)
                verticalLineTo(17.0327f)
                curveTo(6f, 17.3066f, 6.2278f, 17.5286f, 6.5089f, 17.5286f)
                horizontalLineTo(25.4911f)
                curveTo(25.7722f, 17.5286f, 26f, 17.3066f, 26f, 17.0327f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).clearGroup().build()

        // Written only after build() completes, so a throw while building leaves _scan null and
        // the next read rebuilds.
        _scan = newBacking
        return newBacking
    }
