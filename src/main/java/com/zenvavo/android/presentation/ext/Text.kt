/*
 * Renders an HTML string in Compose by hosting a platform TextView. The font size, line height,
 * colour and parsed HTML are applied in an update lambda that AndroidView reruns on recomposition.
 */
package com.zenvavo.android.presentation.ext

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    fontSize: Int,
    lineHeight: Int,
    color: Int,
) {
    val lineHeightPx = lineHeight.dp.dpRoundToPx()
    // The lambda is remembered on its four inputs, so AndroidView gets a new update function only
    // when one of them changes.
    val htmlTitle = remember(fontSize, lineHeightPx, color, html) {
        { it: TextView ->
            with(it) {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
                setLineHeight(lineHeightPx)
                setTextColor(color)
                // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks
                // rather than blank lines.
                text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }
    }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context, null)
        },
        update = htmlTitle
    )
}
