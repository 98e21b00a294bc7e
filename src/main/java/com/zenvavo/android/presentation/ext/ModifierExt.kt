/*
 * Adds Modifier extensions: a click handler that sends each tap through a multiple-events cutter,
 * and two top-border painters that draw after the content. The rounded variant traces a quarter
 * arc at each top corner and joins them with a straight line. All three border pieces share one
 * stroke width.
 */
package com.zenvavo.android.presentation.ext

import android.annotation.SuppressLint
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.zenvavo.android.presentation.interfaces.multipleEventsCutter

@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed {
    // composed gives each call site its own remembered MutableInteractionSource and reads
    // LocalIndication during composition. The clickable itself never calls onClick directly; each
    // click hands it to manager.processEvent instead.
    multipleEventsCutter { manager ->
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = LocalIndication.current,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                manager.processEvent { onClick() }
            }
        )
    }
}

fun Modifier.topBorder(width: Dp, color: Color) =
    this.then(
        Modifier.drawWithContent {
            // Content is drawn first so the line paints over it. The stroke is centred on y = 0,
            // so half its width falls above the bounds.
            drawContent()
            drawLine(
                color = color,
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                strokeWidth = width.toPx()
            )
        }
    )


fun Modifier.topBorder(width: Dp, color: Color, corner: Dp) =
    this.then(
        Modifier.drawWithContent {
            drawContent()
            // The arc's bounding box is a square of twice the corner at the top-left; for an 8dp
            // corner it is 16dp. It starts at 180 degrees (left edge) and sweeps 90 clockwise to
            // 270 (top), so it curves from (0, corner) up to (corner, 0).
            drawArc(
                color = color,
                startAngle = 180f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(0f, 0f),
                size = Size(corner.toPx() * 2, corner.toPx() * 2),
                style = Stroke(width.toPx()),
            )
            // The line runs only between the two arcs' end points, from x = corner to x = width -
            // corner. With a 100px width and a 10px corner it spans 10 to 90.
            drawLine(
                color = color,
                start = Offset(corner.toPx(), 0f),
                end = Offset(size.width - corner.toPx(), 0f),
                strokeWidth = width.toPx()
            )
            // This mirrors the first arc in the top-right square, sweeping from 270 (top) to 360
            // (right edge). It meets the line at x = width - corner.
            drawArc(
                color = color,
                startAngle = 270f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(size.width - corner.toPx() * 2, 0f),
                size = Size(corner.toPx() * 2, corner.toPx() * 2),
                style = Stroke(width.toPx()),
            )
        }
    )
