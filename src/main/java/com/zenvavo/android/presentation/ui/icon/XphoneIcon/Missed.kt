/*
 * Supplies a 32 by 32 vector icon as a cached extension property on XphoneIcon; it is built on the
 * first read and reused afterwards. Three filled paths in one untransformed group draw the image.
 * The first is an open ring around the left and top, the second a curved shape in the lower-right
 * quarter, and the third an X centred near (15.44, 15.52). Each path is a single closed outline
 * painted with the same opaque fill.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the icon once built; it is null before the first read.
 */
private var _missed: ImageVector? = null
public val XphoneIcon.Missed: ImageVector
    get() {
        // A mutable top-level property cannot be smart-cast, hence the !!.
        if (_missed != null) return _missed!!
        _missed = ImageVector.Builder(
            name = "Missed",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            group(
                clipPathData = emptyList(),
                scaleX = 1.0f, scaleY = 1.0f, rotate = 0.0f,
                pivotX = 0.0f, pivotY = 0.0f, translationX = 0.0f, translationY = 0.0f
            ) {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // The open ring has its outer edge through (6.00, 15.13) and (15.52, 6.00) and
                    // its inner edge through (7.96, 15.17) and (15.47, 7.97), so it is about 2
                    // units thick. It runs clockwise on screen from its lower end near (12.97,
                    // 23.74) to its upper-right end near (24.02, 12.02), leaving the lower-right
                    // quarter open.
                    moveTo(12.9662f, 23.7422f)
                    curveTo(12.8752f, 24.0702f, 12.5269f, 24.2573f, 12.2066f, 24.1435f)
                    curveTo(8.4359f, 22.8135f, 5.9111f, 19.1931f, 6.0021f, 15.1298f)
                    curveTo(6.1156f, 9.9832f, 10.3752f, 5.8861f, 15.5179f, 6.0022f)
                    curveTo(19.3381f, 6.089f, 22.6797f, 8.4819f, 24.0167f, 12.0245f)
                    curveTo(24.137f, 12.3412f, 23.9572f, 12.6951f, 23.6347f, 12.7932f)
                    // Each end of the ring is squared off by a straight segment about 0.8 units
                    // long. Here that segment runs from (23.63, 12.79) to (22.89, 13.02); the
                    // lower end uses one from (13.18, 22.99) to (12.97, 23.74).
                    lineTo(22.8887f, 13.0209f)
                    curveTo(22.5909f, 13.1122f, 22.2774f, 12.9521f, 22.1628f, 12.6602f)
                    curveTo(21.092f, 9.8953f, 18.4718f, 8.0333f, 15.474f, 7.9656f)
                    curveTo(11.4167f, 7.8744f, 8.0516f, 11.107f, 7.9628f, 15.1726f)
                    curveTo(7.892f, 18.3601f, 9.8572f, 21.2017f, 12.8021f, 22.2702f)
                    curveTo(13.0954f, 22.3773f, 13.2617f, 22.685f, 13.1774f, 22.9871f)
                    lineTo(12.9684f, 23.7422f)
                    horizontalLineTo(12.9662f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // The F suffix is the same as f in Kotlin. This shape lies right of x ≈ 14.4
                    // and below y ≈ 14. Its outer curve bulges toward the bottom-right corner,
                    // while its inner side steps through short straight segments such as (23.07,
                    // 14.58) to (22.24, 15.60).
                    moveTo(23.2F, 22.7335F)
                    curveTo(25.8787F, 19.8435F, 27.027F, 16.5624F, 24.8809F, 14.3949F)
                    curveTo(24.8146F, 14.3262F, 24.7349F, 14.2743F, 24.6495F, 14.2304F)
                    lineTo(24.4405F, 14.1255F)
                    curveTo(24.0225F, 13.9159F, 23.4281F, 14.112F, 23.0663F, 14.582F)
                    lineTo(22.236F, 15.5953F)
                    curveTo(21.7202F, 16.266F, 21.6191F, 16.9502F, 22.1933F, 17.2883F)
                    lineTo(22.4528F, 17.4934F)
                    curveTo(22.7877F, 17.7899F, 22.8663F, 17.9702F, 22.9809F, 18.1889F)
                    curveTo(23.4011F, 18.9914F, 22.4191F, 20.3011F, 21.5596F, 21.2592F)
                    curveTo(20.6663F, 22.1857F, 19.4315F, 23.2576F, 18.6034F, 22.8902F)
                    curveTo(18.3787F, 22.7899F, 18.1922F, 22.7234F, 17.8731F, 22.4089F)
                    lineTo(17.6528F, 22.1621F)
                    // This is a second straight step, from (15.97, 22.32) to (15.02, 23.22),
                    // mirroring the one near the top of the shape.
                    curveTo(17.2776F, 21.612F, 16.6045F, 21.7585F, 15.9719F, 22.3221F)
                    lineTo(15.0214F, 23.2227F)
                    curveTo(14.5798F, 23.6172F, 14.4236F, 24.2247F, 14.6596F, 24.6282F)
                    lineTo(14.7776F, 24.8311F)
                    curveTo(14.8281F, 24.9157F, 14.8865F, 24.9912F, 14.9573F, 25.052F)
                    curveTo(17.2607F, 27.055F, 20.445F, 25.6821F, 23.1349F, 22.8023F)
                    // These tiny curves near (23.15, 22.77) bring the outline back to within
                    // hundredths of a unit of its start before close().
                    curveTo(23.1349F, 22.8023F, 23.1551F, 22.7797F, 23.1663F, 22.7685F)
                    curveTo(23.1776F, 22.7572F, 23.1865F, 22.7459F, 23.1978F, 22.7346F)
                    lineTo(23.2F, 22.7324F)
                    verticalLineTo(22.7335F)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero
                ) {
                    // The X is one outline. Its four inner corners are at (16.87, 15.52), (15.44,
                    // 14.08), (14.01, 15.52) and (15.44, 16.95), each about 1.43 from the centre.
                    // Each arm ends in a round cap made of curves between its two edge points.
                    moveTo(18.9618F, 17.6198F)
                    lineTo(16.8674F, 15.5188F)
                    lineTo(18.8494F, 13.5305F)
                    curveTo(19.2438F, 13.1349F, 19.2438F, 12.4924F, 18.8494F, 12.0957F)
                    curveTo(18.4539F, 11.7F, 17.8146F, 11.7F, 17.4191F, 12.0957F)
                    lineTo(15.4371F, 14.0839F)
                    lineTo(13.5674F, 12.2084F)
                    curveTo(13.1719F, 11.8128F, 12.5326F, 11.8128F, 12.1371F, 12.2084F)
                    curveTo(11.7427F, 12.604F, 11.7427F, 13.2465F, 12.1371F, 13.6432F)
                    lineTo(14.0068F, 15.5188F)
                    lineTo(12.0247F, 17.5071F)
                    curveTo(11.6303F, 17.9027F, 11.6303F, 18.5452F, 12.0247F, 18.9419F)
                    // The lower-left cap passes through its midpoint (12.74, 19.24), so it is
                    // split into two curve segments. The lower-right cap through (18.25, 19.35) is
                    // built the same way.
                    curveTo(12.2225F, 19.1403F, 12.4809F, 19.2395F, 12.7393F, 19.2395F)
                    curveTo(12.9978F, 19.2395F, 13.2573F, 19.1403F, 13.4539F, 18.9419F)
                    lineTo(15.436F, 16.9536F)
                    lineTo(17.5303F, 19.0546F)
                    curveTo(17.7281F, 19.253F, 17.9865F, 19.3522F, 18.245F, 19.3522F)
                    curveTo(18.5034F, 19.3522F, 18.7629F, 19.253F, 18.9596F, 19.0546F)
                    curveTo(19.3539F, 18.659F, 19.3539F, 18.0165F, 18.9596F, 17.6198F)
                    horizontalLineTo(18.9618F)
                    close()
                }
            }
        }.build()
        return _missed!!
    }
