/*
 * Builds a cross-shaped ImageVector as one filled outline in a single opaque colour and shows it
 * in a preview. The outline starts at the notch right of centre and runs out to each of the four
 * arm tips in turn. It returns through the notches above, left of and below the centre before
 * closing.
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

/**
 * The viewport is 17 units but the default size is 16dp, so each unit draws at 16/17 dp. The
 * centre at 8.5 units therefore lands at 8.0dp, the middle of the icon.
 */
public val Cancel: ImageVector = Builder(defaultWidth = 16.0.dp, defaultHeight = 16.0.dp,
        viewportWidth = 17.0f, viewportHeight = 17.0f).apply {
    group {
        // Only the fill is painted because stroke is null, so the stroke width and miter values
        // here do not change the drawing.
        path(fill = SolidColor(Color(0xFF636983)), stroke = null, strokeLineWidth =
                1.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                1.0f, pathFillType = NonZero) {
            moveTo(10.3943f, 8.49971f)
            lineTo(15.8582f, 2.85955f)
            curveTo(16.3813f, 2.3196f, 16.3813f, 1.4439f, 15.8582f, 0.904f)
            curveTo(15.3352f, 0.3641f, 14.4868f, 0.3641f, 13.9638f, 0.904f)
            lineTo(8.49987f, 6.54416f)
            lineTo(3.03723f, 0.903992f)
            curveTo(2.5129f, 0.3654f, 1.6658f, 0.3654f, 1.1428f, 0.904f)
            curveTo(0.6185f, 1.4452f, 0.6185f, 2.3196f, 1.1428f, 2.8596f)
            lineTo(6.6067f, 8.49971f)
            // From the left notch at y 8.5 the outline heads to the lower-left arm. Each bottom
            // arm ends in three curves through a tip point such as (2.0894, 16.4997), whereas each
            // top arm uses two.
            lineTo(1.14279f, 14.1386f)
            curveTo(0.6197f, 14.6785f, 0.6197f, 15.5542f, 1.1428f, 16.0941f)
            curveTo(1.4043f, 16.3641f, 1.7475f, 16.4997f, 2.0894f, 16.4997f)
            curveTo(2.4313f, 16.4997f, 2.7744f, 16.3641f, 3.036f, 16.0941f)
            lineTo(8.49987f, 10.4539f)
            lineTo(13.9638f, 16.0941f)
            curveTo(14.2253f, 16.3641f, 14.5685f, 16.4997f, 14.9104f, 16.4997f)
            curveTo(15.2523f, 16.4997f, 15.5954f, 16.3641f, 15.8569f, 16.0941f)
            curveTo(16.38f, 15.5542f, 16.38f, 14.6785f, 15.8569f, 14.1386f)
            lineTo(10.393f, 8.4984f)
            lineTo(10.3943f, 8.49971f)
            close()
        }
    }
}
.build()

@XPhonePreview
@Composable
private fun CancelPreview() {
    // contentDescription is null, so accessibility services treat the preview icon as decorative.
    Icon(
        imageVector = Cancel,
        contentDescription = null
    )
}
