/*
 * Builds a large filled icon from one path and previews it. The viewport is 81 by 80 and drawn at
 * 81 by 80dp, so coordinates equal dp. Five subpaths share a single NonZero fill. An outer disc
 * and a reversed inner disc leave a filled ring. Three shapes inside the ring are filled again
 * because they wind the same way as the outer disc. Reversing any subpath changes which areas are
 * filled.
 */
package com.zenvavo.android.presentation.components.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

val Wink: ImageVector = ImageVector.Builder(
    defaultWidth = 81.dp,
    defaultHeight = 80.dp,
    viewportWidth = 81f,
    viewportHeight = 80f
).apply {
    // Stroke is null, so nothing is stroked and this width and miter value have no visible effect.
    path(
        fill = SolidColor(Color(0xFFE3E4E8)),
        stroke = null,
        strokeLineWidth = 1.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 1.0f,
        pathFillType = NonZero
    ) {
        // Round dot of radius 4 centred at (28.5, 32), traced counterclockwise like the outer
        // disc. Inside it the windings add up as +1 −1 +1 = +1, so it is filled even though it
        // sits in the ring's empty middle.
        moveTo(28.5f, 36f)
        curveTo(29.2911f, 36f, 30.0645f, 35.7654f, 30.7223f, 35.3259f)
        curveTo(31.3801f, 34.8863f, 31.8928f, 34.2616f, 32.1955f, 33.5307f)
        curveTo(32.4983f, 32.7998f, 32.5775f, 31.9956f, 32.4232f, 31.2196f)
        curveTo(32.2688f, 30.4437f, 31.8878f, 29.731f, 31.3284f, 29.1716f)
        curveTo(30.769f, 28.6122f, 30.0563f, 28.2312f, 29.2804f, 28.0769f)
        curveTo(28.5044f, 27.9225f, 27.7002f, 28.0017f, 26.9693f, 28.3045f)
        curveTo(26.2384f, 28.6072f, 25.6137f, 29.1199f, 25.1741f, 29.7777f)
        curveTo(24.7346f, 30.4355f, 24.5f, 31.2089f, 24.5f, 32f)
        curveTo(24.5f, 33.0609f, 24.9214f, 34.0783f, 25.6716f, 34.8284f)
        curveTo(26.4217f, 35.5786f, 27.4391f, 36f, 28.5f, 36f)
        close()
        // Left-pointing chevron. Its rounded tip sits around (42, 32), its arms end in rounded
        // caps near (52, 22) and (52, 42), and the notch between the arms reaches (51.66, 32). It
        // is traced counterclockwise, so it is filled.
        moveTo(49.14f, 40.84f)
        curveTo(49.5138f, 41.2107f, 49.957f, 41.504f, 50.4444f, 41.7031f)
        curveTo(50.9317f, 41.9021f, 51.4536f, 42.003f, 51.98f, 42f)
        curveTo(52.5064f, 42.003f, 53.0283f, 41.9021f, 53.5156f, 41.7031f)
        curveTo(54.003f, 41.504f, 54.4462f, 41.2107f, 54.82f, 40.84f)
        curveTo(55.1949f, 40.4681f, 55.4925f, 40.0257f, 55.6956f, 39.5383f)
        curveTo(55.8986f, 39.0509f, 56.0032f, 38.528f, 56.0032f, 38f)
        curveTo(56.0032f, 37.4719f, 55.8986f, 36.9491f, 55.6956f, 36.4617f)
        curveTo(55.4925f, 35.9742f, 55.1949f, 35.5318f, 54.82f, 35.16f)
        lineTo(51.66f, 32f)
        lineTo(54.82f, 28.84f)
        curveTo(55.193f, 28.467f, 55.4888f, 28.0243f, 55.6906f, 27.537f)
        curveTo(55.8925f, 27.0497f, 55.9964f, 26.5274f, 55.9964f, 26f)
        curveTo(55.9964f, 25.4726f, 55.8925f, 24.9503f, 55.6906f, 24.463f)
        curveTo(55.4888f, 23.9757f, 55.193f, 23.5329f, 54.82f, 23.16f)
        curveTo(54.4471f, 22.787f, 54.0043f, 22.4912f, 53.517f, 22.2894f)
        curveTo(53.0297f, 22.0875f, 52.5074f, 21.9836f, 51.98f, 21.9836f)
        curveTo(51.4526f, 21.9836f, 50.9303f, 22.0875f, 50.443f, 22.2894f)
        curveTo(49.9557f, 22.4912f, 49.513f, 22.787f, 49.14f, 23.16f)
        lineTo(43.14f, 29.16f)
        curveTo(42.7651f, 29.5318f, 42.4675f, 29.9742f, 42.2644f, 30.4617f)
        curveTo(42.0614f, 30.9491f, 41.9568f, 31.4719f, 41.9568f, 32f)
        curveTo(41.9568f, 32.528f, 42.0614f, 33.0509f, 42.2644f, 33.5383f)
        curveTo(42.4675f, 34.0257f, 42.7651f, 34.4681f, 43.14f, 34.84f)
        lineTo(49.14f, 40.84f)
        close()
        // Outer disc of radius 40 centred at (40.5, 40), starting at the top and running
        // counterclockwise. Its edge spans x 0.5 to 80.5 and y 0 to 80, nearly the whole viewport.
        moveTo(40.5f, 0f)
        curveTo(32.5888f, 0f, 24.8552f, 2.346f, 18.2772f, 6.7412f)
        curveTo(11.6992f, 11.1365f, 6.5723f, 17.3836f, 3.5448f, 24.6927f)
        curveTo(0.5173f, 32.0017f, -0.2748f, 40.0444f, 1.2686f, 47.8036f)
        curveTo(2.812f, 55.5628f, 6.6216f, 62.6902f, 12.2157f, 68.2843f)
        curveTo(17.8098f, 73.8783f, 24.9372f, 77.688f, 32.6964f, 79.2314f)
        curveTo(40.4556f, 80.7748f, 48.4983f, 79.9827f, 55.8073f, 76.9552f)
        curveTo(63.1164f, 73.9277f, 69.3635f, 68.8008f, 73.7588f, 62.2228f)
        curveTo(78.154f, 55.6448f, 80.5f, 47.9112f, 80.5f, 40f)
        curveTo(80.5f, 34.7471f, 79.4654f, 29.5457f, 77.4552f, 24.6927f)
        curveTo(75.445f, 19.8396f, 72.4986f, 15.4301f, 68.7843f, 11.7157f)
        curveTo(65.0699f, 8.0014f, 60.6604f, 5.055f, 55.8073f, 3.0448f)
        curveTo(50.9543f, 1.0346f, 45.7529f, 0f, 40.5f, 0f)
        close()
        // Inner disc of radius 32 around the same centre, traced clockwise. The band between
        // radius 32 and 40 keeps winding 1 and is filled, while the middle drops to 0 and stays
        // empty.
        moveTo(40.5f, 72f)
        curveTo(34.171f, 72f, 27.9841f, 70.1232f, 22.7218f, 66.607f)
        curveTo(17.4594f, 63.0908f, 13.3579f, 58.0931f, 10.9359f, 52.2459f)
        curveTo(8.5139f, 46.3986f, 7.8802f, 39.9645f, 9.1149f, 33.7571f)
        curveTo(10.3496f, 27.5497f, 13.3973f, 21.8479f, 17.8726f, 17.3726f)
        curveTo(22.3479f, 12.8973f, 28.0497f, 9.8496f, 34.2571f, 8.6149f)
        curveTo(40.4645f, 7.3801f, 46.8986f, 8.0138f, 52.7459f, 10.4359f)
        curveTo(58.5931f, 12.8579f, 63.5908f, 16.9594f, 67.107f, 22.2217f)
        curveTo(70.6232f, 27.4841f, 72.5f, 33.671f, 72.5f, 40f)
        curveTo(72.5f, 48.4869f, 69.1286f, 56.6262f, 63.1274f, 62.6274f)
        curveTo(57.1263f, 68.6286f, 48.9869f, 72f, 40.5f, 72f)
        close()
        // Curved band with rounded ends. The upper edge runs leftward through (40.5, 52.25) and
        // the lower edge rightward through (40.5, 60.36), so it is about 8 units thick at the
        // middle. Being counterclockwise, it is filled inside the empty middle.
        moveTo(49.94f, 48.92f)
        curveTo(47.2661f, 51.0759f, 43.9348f, 52.2515f, 40.5f, 52.2515f)
        curveTo(37.0652f, 52.2515f, 33.7339f, 51.0759f, 31.06f, 48.92f)
        curveTo(30.2431f, 48.241f, 29.19f, 47.9144f, 28.1323f, 48.0119f)
        curveTo(27.0746f, 48.1094f, 26.099f, 48.6231f, 25.42f, 49.44f)
        curveTo(24.7411f, 50.2569f, 24.4144f, 51.31f, 24.5119f, 52.3677f)
        curveTo(24.6094f, 53.4254f, 25.1231f, 54.401f, 25.94f, 55.08f)
        curveTo(30.0254f, 58.4904f, 35.1783f, 60.3585f, 40.5f, 60.3585f)
        curveTo(45.8218f, 60.3585f, 50.9747f, 58.4904f, 55.06f, 55.08f)
        curveTo(55.8769f, 54.401f, 56.3906f, 53.4254f, 56.4881f, 52.3677f)
        curveTo(56.5856f, 51.31f, 56.259f, 50.2569f, 55.58f, 49.44f)
        curveTo(55.2438f, 49.0355f, 54.8313f, 48.7012f, 54.3659f, 48.4562f)
        curveTo(53.9005f, 48.2112f, 53.3914f, 48.0602f, 52.8677f, 48.0119f)
        curveTo(51.81f, 47.9144f, 50.7569f, 48.241f, 49.94f, 48.92f)
        close()
    }
}
    .build()

@XPhonePreview
@Composable
private fun WinkPreview() {
    // Icon applies the default content tint, so the preview shows the shapes in that color rather
    // than the path's own fill.
    Icon(
        imageVector = Wink,
        contentDescription = null,
    )
}
