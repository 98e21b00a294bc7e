/*
 * Two composables fit text into limited space. AutoResizeText shrinks the font size, and
 * AutoZipText cuts characters instead. AutoResizeText works through recomposition: each
 * overflowing hidden layout lowers a state value and triggers another pass, and the visible Text
 * appears only after a flag stops the loop. AutoZipText measures candidate strings synchronously
 * with a TextMeasurer during composition and caches the result for each text, width and style.
 */
@file:JvmName("AutoResizeTextKt")

package com.zenvavo.android.presentation.utils

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun AutoResizeText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    color: Color,
    style: TextStyle,
    minFontSize: TextUnit = 10.sp
) {
    // Keyed only on text and style, so a new text restarts from the style's full size, while a
    // changed maxLines or minFontSize does not reset it.
    var calculatedTextSize by remember(text, style) { mutableStateOf(style.fontSize) }
    var isCalculating by remember(text, style) { mutableStateOf(true) }

    // Invisible measuring pass: shrink the font by 1sp until the text no longer overflows
    if (isCalculating){
        Text(
            text = text,
            modifier = Modifier.alpha(0f),
            maxLines = maxLines,
            overflow = overflow,
            style = style.copy(fontSize = calculatedTextSize),
            onTextLayout = { textLayoutResult ->
               if (textLayoutResult.hasVisualOverflow){
                   if (calculatedTextSize > minFontSize){
                       // For example, 16sp with a 10sp minimum steps down 15, 14 and so on to 10,
                       // and the pass at 10 then stops.
                       calculatedTextSize = (calculatedTextSize.value - 1).sp
                   } else {
                       // At the minimum size the text may still overflow; it is then shown at that
                       // size and clipped by the overflow setting.
                       isCalculating = false
                   }
               } else {
                   isCalculating = false
               }
            }
        )
    }
    // The hidden pass gets alpha only, not the caller's modifier, so its constraints come from the
    // parent alone.
    if (!isCalculating){
        Text(
            text = text,
            modifier = modifier,
            color = color,
            style = style.copy(fontSize = calculatedTextSize),
            maxLines = maxLines,
            overflow = overflow
        )
    }
}

@Composable
fun AutoZipText(
    text: String,
    color: Color,
    style: TextStyle,
    maxWidth:Dp
){
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val layoutDirection = LocalLayoutDirection.current
    val textMeasurer = remember(fontFamilyResolver, density, layoutDirection){
        TextMeasurer(fontFamilyResolver, density, layoutDirection)
    }

    // Longest prefix that still fits maxWidth together with the trailing "..", dotted if cut
    val newText = remember(text, maxWidth, style){
        val maxPx = with(density){
            maxWidth.toPx()
        }
        var dots = ""
        // Each candidate reserves room for two dots. For "abc" with room only for "ab..", "a.."
        // and "ab.." fit, "abc.." does not, and the result is "ab..".
        for (char in text){
            val nextString = "$dots$char.."
            val result  = textMeasurer.measure(text = nextString, style = style)
            if (result.size.width>maxPx){
                break
            }
            dots+=char
        }
        // If even the first character with dots is too wide, the result is just "..".
        if (dots.length<text.length){
            dots = "$dots.."
        }
        dots
    }

    Text(
        text = newText,
        color = color,
        style = style
    )
}
