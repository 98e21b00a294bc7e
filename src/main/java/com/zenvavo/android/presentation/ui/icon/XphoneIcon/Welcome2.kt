/*
 * Builds a vector image on first access, caches it in a file-private field, and returns that same
 * instance on every later read. The image sits on a 64 by 65 viewport. A rounded-square background
 * path is drawn first. A single group of filled paths follows, painted in the order they are
 * declared, so each later shape covers any earlier one it overlaps. Most of the shapes are
 * ellipses made of four cubic curves, small rounded rectangles, or irregular outlines. None of
 * them uses a stroke. Callers need no particular call order, and only the first read pays the cost
 * of running the builder.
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

/**
 * The getter never reads its receiver, so the receiver acts only as a namespace. Every XphoneIcon
 * receiver therefore gets back the one cached image held in _welcome2.
 */
public val XphoneIcon.Welcome2: ImageVector
    get() {
        // _welcome2 is null only before the first successful build. Later reads skip the whole
        // builder block and reuse the stored object, which keeps repeated recomposition cheap.
        if (_welcome2 != null) {
            // Returns the instance built by an earlier read, so callers that compare by identity
            // see the same object each time.
            return _welcome2!!
        }
        // The default size equals the viewport, so at default size one viewport unit maps to one
        // dp. Drawn at 128 by 130 dp, each unit scales by 2. The apply block fills the builder,
        // and .build() further down produces the ImageVector that is assigned here.
        _welcome2 = Builder(name = "Welcome2", defaultWidth = 64.0.dp, defaultHeight = 65.0.dp,
                viewportWidth = 64.0f, viewportHeight = 65.0f).apply {
            // The colour is an ARGB Long whose top byte ff makes it opaque. Because stroke is
            // null, the stroke alpha, width, cap, join and miter arguments have no visible effect
            // here or in any later path. Being first, this shape lies beneath everything else.
            path(fill = SolidColor(Color(0xffF2F2F3)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The outline spans x 0 to 64 and y 0.5 to 64.5, which is 64 units tall inside a
                // viewport 65 units high. That leaves half a unit of empty space above and below.
                moveTo(6.0f, 0.5f)
                lineTo(58.0f, 0.5f)
                // The arguments are: both radii 6, no rotation, small arc, positive sweep, then
                // the end point. The move from (58, 0.5) to (64, 6.5) is 6 by 6, which equals the
                // radius, so each of the four arcTo calls turns one quarter-circle corner.
                arcTo(6.0f, 6.0f, 0.0f, false, true, 64.0f, 6.5f)
                lineTo(64.0f, 58.5f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 58.0f, 64.5f)
                lineTo(6.0f, 64.5f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 0.0f, 58.5f)
                lineTo(0.0f, 6.5f)
                arcTo(6.0f, 6.0f, 0.0f, false, true, 6.0f, 0.5f)
                // The last arc already ends at the starting point (6, 0.5), so close adds only a
                // zero-length segment that seals the outline.
                close()
            }
            group {
                // This is an ellipse built from four cubic curves, with centre (19.6847, 43.4021)
                // and radii 13.6847 across by 14.0979 down. Each control point sits 7.5579 from
                // its end point, and 7.5579 / 13.6847 ≈ 0.552 of the radius, the usual ratio for
                // approximating a quarter ellipse with one cubic.
                path(fill = SolidColor(Color(0xffFFFFFF)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(19.6847f, 57.5001f)
                    curveTo(27.2426f, 57.5001f, 33.3695f, 51.1882f, 33.3695f, 43.4021f)
                    curveTo(33.3695f, 35.6161f, 27.2426f, 29.3042f, 19.6847f, 29.3042f)
                    curveTo(12.1269f, 29.3042f, 6.0f, 35.6161f, 6.0f, 43.4021f)
                    curveTo(6.0f, 51.1882f, 12.1269f, 57.5001f, 19.6847f, 57.5001f)
                    close()
                }
                // This smaller ellipse has centre (19.608, 44.3665) and radii 8.7986 by 9.0643.
                // Its bounds, x 10.81 to 28.41 and y 35.30 to 53.43, lie inside the white ellipse
                // above, so painting it afterwards covers only that interior.
                path(fill = SolidColor(Color(0xffFFDAB6)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(19.608f, 53.4308f)
                    curveTo(24.4673f, 53.4308f, 28.4066f, 49.3725f, 28.4066f, 44.3665f)
                    curveTo(28.4066f, 39.3605f, 24.4673f, 35.3022f, 19.608f, 35.3022f)
                    curveTo(14.7487f, 35.3022f, 10.8094f, 39.3605f, 10.8094f, 44.3665f)
                    curveTo(10.8094f, 49.3725f, 14.7487f, 53.4308f, 19.608f, 53.4308f)
                    close()
                }
                // The outline starts at the top of the previous ellipse (y 35.3029 against
                // 35.3022) and swings right to (28.4041, 44.6166), which is almost on that
                // ellipse's right edge at x 28.4066. It then returns along roughly the ellipse's
                // own upper curve.
                path(fill = SolidColor(Color(0xff8C6239)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(19.608f, 35.3029f)
                    curveTo(19.211f, 35.3029f, 18.8191f, 35.3312f, 18.4346f, 35.3852f)
                    curveTo(18.2398f, 36.0848f, 18.1324f, 36.8256f, 18.1324f, 37.5946f)
                    curveTo(18.1324f, 41.867f, 21.3707f, 45.3317f, 25.3681f, 45.3317f)
                    curveTo(26.4516f, 45.3317f, 27.4803f, 45.0745f, 28.4041f, 44.6166f)
                    curveTo(28.3567f, 39.462f, 24.4368f, 35.3003f, 19.6055f, 35.3003f)
                    // The curve before this ends at (19.6055, 35.3003), about 0.0025 short of the
                    // start point. This short line bridges that gap before close.
                    lineTo(19.608f, 35.3029f)
                    close()
                }
                // This dot has centre (17.0608, 47.0806) and radii 0.7141 by 0.7356. It is drawn
                // after the fill at 47, so it shows on top of it.
                path(fill = SolidColor(Color(0xff42210B)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(17.0608f, 47.8162f)
                    curveTo(17.4552f, 47.8162f, 17.7749f, 47.4869f, 17.7749f, 47.0806f)
                    curveTo(17.7749f, 46.6743f, 17.4552f, 46.345f, 17.0608f, 46.345f)
                    curveTo(16.6664f, 46.345f, 16.3467f, 46.6743f, 16.3467f, 47.0806f)
                    curveTo(16.3467f, 47.4869f, 16.6664f, 47.8162f, 17.0608f, 47.8162f)
                    close()
                }
                // This is the same dot shifted 5.0908 to the right (22.1516 − 17.0608), with
                // identical radii and vertical position.
                path(fill = SolidColor(Color(0xff42210B)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(22.1516f, 47.8162f)
                    curveTo(22.546f, 47.8162f, 22.8657f, 47.4869f, 22.8657f, 47.0806f)
                    curveTo(22.8657f, 46.6743f, 22.546f, 46.345f, 22.1516f, 46.345f)
                    curveTo(21.7573f, 46.345f, 21.4376f, 46.6743f, 21.4376f, 47.0806f)
                    curveTo(21.4376f, 47.4869f, 21.7573f, 47.8162f, 22.1516f, 47.8162f)
                    close()
                }
                // This is the left-hand counterpart of the shape at 57. It runs from near the left
                // edge of the ellipse at (10.8094, 44.2359) up to its top at (19.608, 35.3054),
                // and closes with a 0.0025 line back to the start.
                path(fill = SolidColor(Color(0xff8C6239)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(10.8094f, 44.2359f)
                    curveTo(11.7557f, 44.7041f, 12.8143f, 44.9664f, 13.9354f, 44.9664f)
                    curveTo(17.9302f, 44.9664f, 21.171f, 41.6303f, 21.171f, 37.5123f)
                    curveTo(21.171f, 36.7767f, 21.0661f, 36.0693f, 20.8739f, 35.398f)
                    curveTo(20.4594f, 35.3363f, 20.0375f, 35.3054f, 19.608f, 35.3054f)
                    curveTo(14.7918f, 35.3054f, 10.8794f, 39.2923f, 10.8119f, 44.2385f)
                    lineTo(10.8094f, 44.2359f)
                    close()
                }
                // This circle-like ellipse has centre (19.607, 34.7472) and radii 3.4106 by
                // 3.5136. It spans y 31.2336 to 38.2608, so it straddles the top of the ellipse at
                // 47, whose top is y 35.30.
                path(fill = SolidColor(Color(0xff8C6239)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(19.607f, 38.2608f)
                    curveTo(21.4907f, 38.2608f, 23.0176f, 36.6877f, 23.0176f, 34.7472f)
                    curveTo(23.0176f, 32.8067f, 21.4907f, 31.2336f, 19.607f, 31.2336f)
                    curveTo(17.7234f, 31.2336f, 16.1965f, 32.8067f, 16.1965f, 34.7472f)
                    curveTo(16.1965f, 36.6877f, 17.7234f, 38.2608f, 19.607f, 38.2608f)
                    close()
                }
                // This is a rounded rectangle from x 26.8246 to 30.4499 and y 45.1082 to 48.2539,
                // traced with straight edges and one curve per corner. Each corner curve covers
                // 1.0411 across and 1.0725 down.
                path(fill = SolidColor(Color(0xffFFDAB6)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(29.4087f, 45.1082f)
                    horizontalLineTo(27.8657f)
                    curveTo(27.2907f, 45.1082f, 26.8246f, 45.5884f, 26.8246f, 46.1807f)
                    verticalLineTo(47.1813f)
                    curveTo(26.8246f, 47.7737f, 27.2907f, 48.2539f, 27.8657f, 48.2539f)
                    horizontalLineTo(29.4087f)
                    curveTo(29.9837f, 48.2539f, 30.4499f, 47.7737f, 30.4499f, 47.1813f)
                    verticalLineTo(46.1807f)
                    curveTo(30.4499f, 45.5884f, 29.9837f, 45.1082f, 29.4087f, 45.1082f)
                    close()
                }
                // This rectangle has the same width, 3.6253, and the same vertical span as the one
                // at 111, shifted 17.4519 to the left.
                path(fill = SolidColor(Color(0xffFFDAB6)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(11.9569f, 45.1082f)
                    horizontalLineTo(10.4139f)
                    curveTo(9.8389f, 45.1082f, 9.3727f, 45.5884f, 9.3727f, 46.1807f)
                    verticalLineTo(47.1813f)
                    curveTo(9.3727f, 47.7737f, 9.8389f, 48.2539f, 10.4139f, 48.2539f)
                    horizontalLineTo(11.9569f)
                    curveTo(12.5319f, 48.2539f, 12.998f, 47.7737f, 12.998f, 47.1813f)
                    verticalLineTo(46.1807f)
                    curveTo(12.998f, 45.5884f, 12.5319f, 45.1082f, 11.9569f, 45.1082f)
                    close()
                }
                // This second white ellipse has centre (32.5873, 20.9395) and radii 13.0455 by
                // 13.4395.
                path(fill = SolidColor(Color(0xffFFFFFF)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(32.5873f, 34.379f)
                    curveTo(39.7921f, 34.379f, 45.6328f, 28.3619f, 45.6328f, 20.9395f)
                    curveTo(45.6328f, 13.5171f, 39.7921f, 7.5f, 32.5873f, 7.5f)
                    curveTo(25.3824f, 7.5f, 19.5417f, 13.5171f, 19.5417f, 20.9395f)
                    curveTo(19.5417f, 28.3619f, 25.3824f, 34.379f, 32.5873f, 34.379f)
                    close()
                }
                // This dot has centre (24.7576, 22.0658) and radii 2.2071 by 2.2738. The twin at
                // 159 is offset 15.4417 to the right.
                path(fill = SolidColor(Color(0xff603813)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(24.7576f, 24.3396f)
                    curveTo(25.9766f, 24.3396f, 26.9647f, 23.3215f, 26.9647f, 22.0658f)
                    curveTo(26.9647f, 20.81f, 25.9766f, 19.792f, 24.7576f, 19.792f)
                    curveTo(23.5386f, 19.792f, 22.5505f, 20.81f, 22.5505f, 22.0658f)
                    curveTo(22.5505f, 23.3215f, 23.5386f, 24.3396f, 24.7576f, 24.3396f)
                    close()
                }
                path(fill = SolidColor(Color(0xff603813)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(40.1993f, 24.3396f)
                    curveTo(41.4183f, 24.3396f, 42.4065f, 23.3215f, 42.4065f, 22.0658f)
                    curveTo(42.4065f, 20.81f, 41.4183f, 19.792f, 40.1993f, 19.792f)
                    curveTo(38.9804f, 19.792f, 37.9922f, 20.81f, 37.9922f, 22.0658f)
                    curveTo(37.9922f, 23.3215f, 38.9804f, 24.3396f, 40.1993f, 24.3396f)
                    close()
                }
                // This outline combines an upper arc that peaks at y 15.8464 between x 25.2885 and
                // 39.6498 with short rounded tabs on each side between y 23.6015 and 26.0707, and
                // a lower curve down to y 30.6389. Its left tab starts at x 24.1924, inside the
                // dot at 149 (x 22.5505 to 26.9647), so it paints over part of that dot. The same
                // happens on the right.
                path(fill = SolidColor(Color(0xffFFDAB6)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(39.8546f, 23.6015f)
                    horizontalLineTo(39.6398f)
                    curveTo(39.6448f, 23.4831f, 39.6498f, 23.3623f, 39.6498f, 23.2439f)
                    curveTo(39.6498f, 19.1568f, 36.434f, 15.8464f, 32.4691f, 15.8464f)
                    curveTo(28.5043f, 15.8464f, 25.2885f, 19.1594f, 25.2885f, 23.2439f)
                    curveTo(25.2885f, 23.3648f, 25.291f, 23.4831f, 25.2984f, 23.6015f)
                    horizontalLineTo(25.0912f)
                    curveTo(24.5969f, 23.6015f, 24.1924f, 24.0182f, 24.1924f, 24.5274f)
                    verticalLineTo(25.1448f)
                    curveTo(24.1924f, 25.654f, 24.5969f, 26.0707f, 25.0912f, 26.0707f)
                    horizontalLineTo(25.8352f)
                    curveTo(26.9138f, 28.7535f, 29.478f, 30.6389f, 32.4716f, 30.6389f)
                    curveTo(35.4652f, 30.6389f, 38.0294f, 28.7509f, 39.108f, 26.0707f)
                    horizontalLineTo(39.8595f)
                    curveTo(40.3539f, 26.0707f, 40.7584f, 25.654f, 40.7584f, 25.1448f)
                    verticalLineTo(24.5274f)
                    curveTo(40.7584f, 24.0182f, 40.3539f, 23.6015f, 39.8595f, 23.6015f)
                    // The previous corner ends at x 39.8595. This line steps 0.0049 back to the
                    // starting x, 39.8546, so close joins without a diagonal.
                    horizontalLineTo(39.8546f)
                    close()
                }
                // This dot has centre (30.388, 25.4613) and radius about 0.58. The one at 202 sits
                // 4.1577 to the right. Both are drawn after the shape at 169 and fall inside its
                // bounds.
                path(fill = SolidColor(Color(0xff42210B)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(30.388f, 26.0631f)
                    curveTo(30.7106f, 26.0631f, 30.9722f, 25.7937f, 30.9722f, 25.4613f)
                    curveTo(30.9722f, 25.1288f, 30.7106f, 24.8594f, 30.388f, 24.8594f)
                    curveTo(30.0653f, 24.8594f, 29.8037f, 25.1288f, 29.8037f, 25.4613f)
                    curveTo(29.8037f, 25.7937f, 30.0653f, 26.0631f, 30.388f, 26.0631f)
                    close()
                }
                path(fill = SolidColor(Color(0xff42210B)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(34.5457f, 26.0631f)
                    curveTo(34.8683f, 26.0631f, 35.1299f, 25.7937f, 35.1299f, 25.4613f)
                    curveTo(35.1299f, 25.1288f, 34.8683f, 24.8594f, 34.5457f, 24.8594f)
                    curveTo(34.223f, 24.8594f, 33.9614f, 25.1288f, 33.9614f, 25.4613f)
                    curveTo(33.9614f, 25.7937f, 34.223f, 26.0631f, 34.5457f, 26.0631f)
                    close()
                }
                // This outline of connected curved lobes runs from x 22.8446 to 42.1121. Its
                // lowest points, at y 23.73, stay above the lower curve of the shape at 169, which
                // it paints over.
                path(fill = SolidColor(Color(0xff603813)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(42.1121f, 17.67f)
                    curveTo(42.1121f, 15.8283f, 40.664f, 14.3365f, 38.8763f, 14.3365f)
                    curveTo(38.3245f, 14.3365f, 37.8052f, 14.478f, 37.3533f, 14.73f)
                    curveTo(36.4944f, 12.8009f, 34.6018f, 11.4583f, 32.4047f, 11.4583f)
                    curveTo(30.2075f, 11.4583f, 28.3574f, 12.77f, 27.4861f, 14.6657f)
                    curveTo(27.0616f, 14.4548f, 26.5847f, 14.3365f, 26.0804f, 14.3365f)
                    curveTo(24.2927f, 14.3365f, 22.8446f, 15.8283f, 22.8446f, 17.67f)
                    curveTo(22.8446f, 18.6217f, 23.2316f, 19.4782f, 23.8508f, 20.0852f)
                    curveTo(23.6785f, 20.4299f, 23.5787f, 20.8183f, 23.5787f, 21.2298f)
                    curveTo(23.5787f, 22.6111f, 24.6647f, 23.73f, 26.0055f, 23.73f)
                    curveTo(27.3463f, 23.73f, 28.4324f, 22.6111f, 28.4324f, 21.2298f)
                    curveTo(28.4324f, 21.1038f, 28.4199f, 20.9829f, 28.4024f, 20.862f)
                    curveTo(29.3961f, 21.9732f, 30.8193f, 22.6702f, 32.4022f, 22.6702f)
                    curveTo(34.09f, 22.6702f, 35.5956f, 21.878f, 36.5918f, 20.6357f)
                    curveTo(36.5468f, 20.826f, 36.5194f, 21.0266f, 36.5194f, 21.2298f)
                    curveTo(36.5194f, 22.6111f, 37.6054f, 23.73f, 38.9462f, 23.73f)
                    curveTo(40.287f, 23.73f, 41.3731f, 22.6111f, 41.3731f, 21.2298f)
                    curveTo(41.3731f, 20.8157f, 41.2732f, 20.4273f, 41.1009f, 20.0852f)
                    curveTo(41.7201f, 19.4782f, 42.1071f, 18.6217f, 42.1071f, 17.67f)
                    // The last curve ends at x 42.1071. This 0.005 horizontal step returns to the
                    // start x, 42.1121, before close.
                    horizontalLineTo(42.1121f)
                    close()
                }
                // This third white ellipse has centre (44.8719, 43.3176) and radii 13.1279 by
                // 13.5243.
                path(fill = SolidColor(Color(0xffFFFFFF)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(44.8719f, 56.8419f)
                    curveTo(52.1223f, 56.8419f, 57.9999f, 50.7869f, 57.9999f, 43.3176f)
                    curveTo(57.9999f, 35.8483f, 52.1223f, 29.7932f, 44.8719f, 29.7932f)
                    curveTo(37.6215f, 29.7932f, 31.744f, 35.8483f, 31.744f, 43.3176f)
                    curveTo(31.744f, 50.7869f, 37.6215f, 56.8419f, 44.8719f, 56.8419f)
                    close()
                }
                // This rounded rectangle spans x 51.6968 to 55.2122 and y 43.8418 to 46.8924. The
                // one at 291 has the same size and sits 16.9314 to the left.
                path(fill = SolidColor(Color(0xffFFDAB6)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(54.3408f, 43.8418f)
                    horizontalLineTo(52.5681f)
                    curveTo(52.0869f, 43.8418f, 51.6968f, 44.2437f, 51.6968f, 44.7395f)
                    verticalLineTo(45.9947f)
                    curveTo(51.6968f, 46.4905f, 52.0869f, 46.8924f, 52.5681f, 46.8924f)
                    horizontalLineTo(54.3408f)
                    curveTo(54.8221f, 46.8924f, 55.2122f, 46.4905f, 55.2122f, 45.9947f)
                    verticalLineTo(44.7395f)
                    curveTo(55.2122f, 44.2437f, 54.8221f, 43.8418f, 54.3408f, 43.8418f)
                    close()
                }
                // This ellipse has centre (44.8571, 43.3737) and radii 8.6612 by 8.9228. Its right
                // edge at x 53.5183 cuts through the rectangle at 247, so the part of that
                // rectangle beyond x 53.5183 stays visible.
                path(fill = SolidColor(Color(0xffFFDAB6)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(44.8571f, 52.2965f)
                    curveTo(49.6405f, 52.2965f, 53.5183f, 48.3016f, 53.5183f, 43.3737f)
                    curveTo(53.5183f, 38.4458f, 49.6405f, 34.4509f, 44.8571f, 34.4509f)
                    curveTo(40.0736f, 34.4509f, 36.1958f, 38.4458f, 36.1958f, 43.3737f)
                    curveTo(36.1958f, 48.3016f, 40.0736f, 52.2965f, 44.8571f, 52.2965f)
                    close()
                }
                // This dot has centre (42.3525, 46.0437) and radius about 0.70. The twin at 281 is
                // 5.0125 to the right. Both lie inside the ellipse at 261.
                path(fill = SolidColor(Color(0xff151C36)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(42.3525f, 46.7691f)
                    curveTo(42.7414f, 46.7691f, 43.0566f, 46.4443f, 43.0566f, 46.0437f)
                    curveTo(43.0566f, 45.6431f, 42.7414f, 45.3184f, 42.3525f, 45.3184f)
                    curveTo(41.9637f, 45.3184f, 41.6484f, 45.6431f, 41.6484f, 46.0437f)
                    curveTo(41.6484f, 46.4443f, 41.9637f, 46.7691f, 42.3525f, 46.7691f)
                    close()
                }
                path(fill = SolidColor(Color(0xff151C36)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(47.365f, 46.7691f)
                    curveTo(47.7539f, 46.7691f, 48.0691f, 46.4443f, 48.0691f, 46.0437f)
                    curveTo(48.0691f, 45.6431f, 47.7539f, 45.3184f, 47.365f, 45.3184f)
                    curveTo(46.9762f, 45.3184f, 46.6609f, 45.6431f, 46.6609f, 46.0437f)
                    curveTo(46.6609f, 46.4443f, 46.9762f, 46.7691f, 47.365f, 46.7691f)
                    close()
                }
                path(fill = SolidColor(Color(0xffFFDAB6)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(37.4095f, 43.8418f)
                    horizontalLineTo(35.6368f)
                    curveTo(35.1556f, 43.8418f, 34.7654f, 44.2437f, 34.7654f, 44.7395f)
                    verticalLineTo(45.9947f)
                    curveTo(34.7654f, 46.4905f, 35.1556f, 46.8924f, 35.6368f, 46.8924f)
                    horizontalLineTo(37.4095f)
                    curveTo(37.8908f, 46.8924f, 38.2809f, 46.4905f, 38.2809f, 45.9947f)
                    verticalLineTo(44.7395f)
                    curveTo(38.2809f, 44.2437f, 37.8908f, 43.8418f, 37.4095f, 43.8418f)
                    close()
                }
                // The upper edge repeats the top half of the ellipse at 261, with the same
                // extremes at x 36.1958 and 53.5183 and top y 34.4509. The lower edge bows upward
                // from about y 45.14 at the sides to 42.6355 in the middle. The dots at 271 and
                // 281 start at y 45.3184, below that edge, so they stay visible even though this
                // path is painted later.
                path(fill = SolidColor(Color(0xff151C36)), fillAlpha = 1.0f, stroke = null,
                        strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(44.7921f, 42.6355f)
                    curveTo(48.1852f, 42.6355f, 51.2313f, 43.6361f, 53.3311f, 45.2257f)
                    curveTo(53.4534f, 44.6289f, 53.5183f, 44.009f, 53.5183f, 43.3737f)
                    curveTo(53.5183f, 38.4455f, 49.6408f, 34.4509f, 44.8571f, 34.4509f)
                    curveTo(40.0733f, 34.4509f, 36.1958f, 38.4455f, 36.1958f, 43.3737f)
                    curveTo(36.1958f, 43.9782f, 36.2557f, 44.5698f, 36.3656f, 45.1434f)
                    curveTo(38.4604f, 43.6026f, 41.459f, 42.6355f, 44.7896f, 42.6355f)
                    // The curve ends at x 44.7896. This 0.0025 step returns to the start x,
                    // 44.7921, so close adds no diagonal.
                    horizontalLineTo(44.7921f)
                    close()
                }
            }
        }
        .build()
        // By this point the assignment above has filled the cache, so this returns the newly built
        // image.
        return _welcome2!!
    }

/**
 * This file-private cache stays null until the first read of Welcome2. Nothing in this file clears
 * it, so every later read reuses the first image.
 */
private var _welcome2: ImageVector? = null
