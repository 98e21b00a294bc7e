/*
 * Builds a styled copy of originString where the first case-insensitive match of highlightString
 * takes the theme's primary100 color, and logs each piece. It must run in composition because it
 * reads XPhoneTheme.colors.
 */
package com.zenvavo.android.presentation.utils

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun makeHighlightedString(highlightString: String, originString: String): AnnotatedString {
    // Input of only whitespace gives an empty result, not its spaces.
    if(originString.isBlank()) {
        return buildAnnotatedString { }
    }
    return buildAnnotatedString {
        // The search runs on lowercased copies, but the index slices the original, so the original
        // case is kept: "Hello" with "LL" gives "He", then a styled "ll", then "o".
        val targetIndex = originString.lowercase().indexOf(highlightString.lowercase())
        // An empty highlight matches at index 0, so this check sends it to the plain branch.
        if(targetIndex >= 0 && highlightString.isNotEmpty()) {
            append(originString.substring(0, targetIndex))
            Log.i("디버깅", "makeHighlightedString 1: ${originString.lowercase().substring(0, targetIndex)}")

            withStyle(SpanStyle(color = XPhoneTheme.colors.primary100)) {
                append(originString.substring(targetIndex, targetIndex + highlightString.length))
                Log.i("디버깅", "makeHighlightedString 2: ${originString.lowercase().substring(targetIndex, targetIndex + highlightString.length)}")
            }
            Log.i("디버깅", "makeHighlightedString 3: ${originString.lowercase().substring(targetIndex + highlightString.length)} - ${originString.lowercase().substring(targetIndex + highlightString.length).length}")
            append(originString.substring(targetIndex + highlightString.length))
        } else {
            append(originString)
        }
    }
}
