/*
 * Builds a chat bubble icon as a Compose ImageVector the first time XphoneIcon.chatbubble is read,
 * then returns that same cached instance on every later read. The private field is the cache and
 * the getter is its only writer, so it stays null until the icon is first requested.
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
 * Cache slot for the built vector; null means not built yet.
 */
private var _chatbubble: ImageVector? = null

val XphoneIcon.chatbubble: ImageVector
    get() {
        // Cache hit: skip rebuilding the path and hand back the earlier instance.
        if (_chatbubble != null) {
            return _chatbubble!!
        }
        // Viewport and default size match at 32, so one path unit is one dp when drawn at the
        // default size.
        _chatbubble = Builder(
            name = "Chatbubble",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            group {
                path(
                    fill = SolidColor(Color(0xFF151C36)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero,
                ) {
                    // A single closed outline: from the top middle (15.5, 7) it sweeps down the
                    // left side into a tail whose tip sits near (6.1, 24.5), then runs along the
                    // bottom and up the right side back to the start.
                    moveTo(15.5f, 7.0f)
                    curveTo(10.2533f, 7.0f, 6.0f, 11.0257f, 6.0f, 15.9927f)
                    curveTo(6.0f, 17.2776f, 6.2855f, 18.5001f, 6.7986f, 19.6063f)
                    curveTo(7.0686f, 20.1883f, 7.1159f, 20.8513f, 6.951f, 21.4723f)
                    lineTo(6.1408f, 24.5323f)
                    curveTo(6.0675f, 24.8086f, 6.3173f, 25.0615f, 6.5903f, 24.9873f)
                    lineTo(9.882f, 24.0949f)
                    curveTo(10.4713f, 23.9347f, 11.0943f, 23.9836f, 11.6585f, 24.2199f)
                    curveTo(12.8332f, 24.712f, 14.1324f, 24.9854f, 15.499f, 24.9854f)
                    curveTo(20.7457f, 24.9854f, 24.999f, 20.9596f, 24.999f, 15.9927f)
                    curveTo(24.999f, 11.0257f, 20.7467f, 7.0f, 15.5f, 7.0f)
                    close()
                }
            }
        }.build()
        return _chatbubble!!
    }
