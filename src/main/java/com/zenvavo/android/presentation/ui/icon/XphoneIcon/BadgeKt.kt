/*
 * Lazily builds and caches a 32×32 vector image from one filled path: a wavy closed outline with a
 * bent stroke-shaped hole cut from its middle. The getter returns the file-private cached
 * ImageVector if present, and otherwise builds it once, stores it and returns it. The hole comes
 * from NonZero winding, because the two contours run in opposite directions. The field is never
 * reset here, so all later reads share one instance.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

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

val XphoneIcon.Badge: ImageVector
    get() {
        // Skips the build once the field is populated; the stored vector is immutable data, so
        // sharing one instance is enough.
        if (_badge != null) {
            return _badge!!
        }
        _badge = Builder(name = "Badge", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
                viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            group {
                path(fill = SolidColor(Color(0xFF151C36)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // Outer contour: 20 cubic curves alternate between inner and outer points
                    // around the centre. It spans x 7.0 to 23.999, so it is centred near x 15.5,
                    // half a unit left of the viewport centre at 16. It winds counter-clockwise on
                    // screen.
                    moveTo(23.999f, 16.0f)
                    curveTo(23.999f, 15.1656f, 22.6446f, 14.5782f, 22.3875f, 13.7965f)
                    curveTo(22.1304f, 13.0147f, 22.8616f, 11.7377f, 22.3772f, 11.0805f)
                    curveTo(21.8929f, 10.4233f, 20.4172f, 10.7048f, 19.7569f, 10.2319f)
                    curveTo(19.0967f, 9.759f, 18.8952f, 8.2836f, 18.128f, 8.0385f)
                    curveTo(17.3608f, 7.7934f, 16.3499f, 8.8719f, 15.5005f, 8.8719f)
                    curveTo(14.6511f, 8.8719f, 13.6669f, 7.7843f, 12.872f, 8.0385f)
                    curveTo(12.0771f, 8.2927f, 11.9094f, 9.7519f, 11.242f, 10.2319f)
                    curveTo(10.5746f, 10.7119f, 9.101f, 10.4314f, 8.6217f, 11.0805f)
                    curveTo(8.1425f, 11.7296f, 8.8593f, 13.0431f, 8.6115f, 13.7965f)
                    curveTo(8.3636f, 14.5499f, 7.0f, 15.1636f, 7.0f, 16.0f)
                    curveTo(7.0f, 16.8365f, 8.3574f, 17.4218f, 8.6156f, 18.2036f)
                    curveTo(8.8737f, 18.9853f, 8.1415f, 20.2623f, 8.6258f, 20.9195f)
                    curveTo(9.1102f, 21.5767f, 10.5859f, 21.2952f, 11.2461f, 21.7681f)
                    curveTo(11.9064f, 22.242f, 12.1069f, 23.7165f, 12.8741f, 23.9615f)
                    curveTo(13.6412f, 24.2066f, 14.6521f, 23.1281f, 15.5015f, 23.1281f)
                    curveTo(16.351f, 23.1281f, 17.3372f, 24.2147f, 18.129f, 23.9615f)
                    curveTo(18.9219f, 23.7084f, 19.0895f, 22.2481f, 19.7569f, 21.7681f)
                    curveTo(20.4244f, 21.2891f, 21.898f, 21.5686f, 22.3772f, 20.9195f)
                    curveTo(22.8565f, 20.2704f, 22.1397f, 18.957f, 22.3875f, 18.2036f)
                    curveTo(22.6364f, 17.4501f, 23.999f, 16.8365f, 23.999f, 16.0f)
                    close()
                    // Inner contour: a shoelace sum over its corner points comes out positive in
                    // y-down coordinates (clockwise), opposite to the outer contour, so NonZero
                    // leaves this region unfilled.
                    moveTo(19.7055f, 13.7894f)
                    lineTo(14.3919f, 19.0198f)
                    curveTo(14.2202f, 19.1879f, 13.9446f, 19.1929f, 13.7667f, 19.0309f)
                    lineTo(11.4107f, 16.877f)
                    curveTo(11.2605f, 16.7393f, 11.2513f, 16.5084f, 11.3911f, 16.3595f)
                    lineTo(11.7367f, 15.9919f)
                    curveTo(11.8765f, 15.8441f, 12.111f, 15.835f, 12.2622f, 15.9727f)
                    lineTo(13.9014f, 17.4704f)
                    curveTo(13.9857f, 17.5474f, 14.1163f, 17.5443f, 14.1976f, 17.4653f)
                    lineTo(18.818f, 12.9155f)
                    curveTo(18.963f, 12.7727f, 19.1985f, 12.7727f, 19.3435f, 12.9155f)
                    lineTo(19.7045f, 13.2699f)
                    curveTo(19.8495f, 13.4127f, 19.8495f, 13.6446f, 19.7045f, 13.7874f)
                    // Moves from (19.7045, 13.7874) to the subpath's exact start point (19.7055,
                    // 13.7894), so close() adds no further segment.
                    lineTo(19.7055f, 13.7894f)
                    close()
                }
            }
        }
        .build()
        // The !! assertion is needed because a mutable top-level var is not smart-cast after
        // assignment.
        return _badge!!
    }

/**
 * Build-once cache behind the getter; file-private and only ever assigned a non-null vector.
 */
private var _badge: ImageVector? = null
