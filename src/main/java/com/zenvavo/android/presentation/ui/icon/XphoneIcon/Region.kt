/*
 * Lazily builds the Region image once, keeps it in the file-private _region and returns the cached
 * instance afterwards. It draws one path: a rounded outline that narrows to a blunt tip at the
 * bottom, with an oval hole near the top, in a single opaque colour.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var _region: ImageVector? = null

val XphoneIcon.Region: ImageVector
    get() {
        val backingField = _region
        if (backingField != null) {
            return backingField
        }

        // With a 32-unit viewport and a 32.dp default size, coordinates map one-to-one onto dp;
        // shown at 48.dp every point scales by 1.5, so (9, 14.1465) lands at (13.5, 21.2).
        val newBacking = ImageVector.Builder(
            name = "Region",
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
                // Outer contour runs from the top (15.86, 7) down the left side to a short rounded
                // tip between x 15.12 and 16.61, bottoming out near y 26, then back up the right
                // side.
                moveTo(15.8611f, 7f)
                curveTo(12.0723f, 7f, 9f, 10.2001f, 9f, 14.1465f)
                curveTo(9f, 17.2856f, 13.3387f, 23.8757f, 15.1153f, 25.6836f)
                curveTo(15.5301f, 26.1058f, 16.1911f, 26.1058f, 16.6059f, 25.6836f)
                curveTo(18.3835f, 23.8757f, 22.7212f, 17.2845f, 22.7212f, 14.1465f)
                curveTo(22.7222f, 10.2001f, 19.6499f, 7f, 15.8611f, 7f)
                close()
                // The hole is centred at (15.91, 13.98), 4.61 wide and 4.80 tall, and is traced
                // the other way round, so the non-zero fill leaves it empty.
                moveTo(15.9135f, 16.3833f)
                curveTo(14.6408f, 16.3833f, 13.609f, 15.3085f, 13.609f, 13.9829f)
                curveTo(13.609f, 12.6572f, 14.6408f, 11.5825f, 15.9135f, 11.5825f)
                curveTo(17.1862f, 11.5825f, 18.218f, 12.6572f, 18.218f, 13.9829f)
                curveTo(18.218f, 15.3085f, 17.1862f, 16.3833f, 15.9135f, 16.3833f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF151C36)),
        ).clearGroup().build()

        _region = newBacking
        return newBacking
    }
