/*
 * Defines a 16 by 16 plus-sign icon, and a preview through Icon. The sign is one filled outline
 * whose four arms end in rounded caps.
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

public val Plus: ImageVector = ImageVector.Builder(defaultWidth = 16.0.dp, defaultHeight = 16.0.dp,
        viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
    group {
        // The stroke is null, so the width, cap, join and miter values draw nothing; only the fill
        // shows.
        path(fill = SolidColor(Color(0xFF636983)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                pathFillType = NonZero) {
            // The outline starts on the right arm and visits the top, left, bottom and right arms
            // in turn. The arms are about 2.07 wide (6.9622 to 9.0369) and centered near 8. Each
            // cap is a half-round of radius about 1.037, built from two curves.
            moveTo(14.9627f, 6.9631f)
            horizontalLineTo(9.0369f)
            verticalLineTo(1.03733f)
            curveTo(9.0369f, 0.4642f, 8.5727f, 0.0f, 7.9996f, 0.0f)
            curveTo(7.4264f, 0.0f, 6.9622f, 0.4642f, 6.9622f, 1.0373f)
            verticalLineTo(6.9631f)
            horizontalLineTo(1.03733f)
            curveTo(0.4642f, 6.9631f, 0.0f, 7.4273f, 0.0f, 8.0004f)
            curveTo(0.0f, 8.5736f, 0.4642f, 9.0378f, 1.0373f, 9.0378f)
            horizontalLineTo(6.9631f)
            verticalLineTo(14.9635f)
            curveTo(6.9631f, 15.5367f, 7.4273f, 16.0009f, 8.0004f, 16.0009f)
            curveTo(8.5736f, 16.0009f, 9.0378f, 15.5367f, 9.0378f, 14.9635f)
            verticalLineTo(9.03777f)
            horizontalLineTo(14.9635f)
            curveTo(15.5367f, 9.0378f, 16.0009f, 8.5736f, 16.0009f, 8.0004f)
            curveTo(16.0009f, 7.4273f, 15.5367f, 6.9631f, 14.9635f, 6.9631f)
            // This closes the 0.0008 gap back to the start point before close.
            horizontalLineTo(14.9627f)
            close()
        }
    }
}
.build()

@XPhonePreview
@Composable
private fun PlusPreview() {
    Icon(
        imageVector = Plus,
        contentDescription = null,
    )
}
