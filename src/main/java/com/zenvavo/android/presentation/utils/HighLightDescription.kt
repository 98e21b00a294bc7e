/*
 * Shows text with chosen keywords drawn in their own color, size and weight, plus a preview with a
 * sample sentence. HighlightText cuts the text at each keyword in list order, styles the match,
 * and appends what remains after the last keyword.
 */
package com.zenvavo.android.presentation.utils

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithBackground

@PreviewWithBackground
@Composable
fun HighLightDescriptionPreview() {
    XPhoneTheme {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            HighlightText(
                text = "삭제된 계정으로 접근 불가능 합니다.",
                modifier = Modifier.width(IntrinsicSize.Min),
                highlightTexts = arrayListOf("접근 불가능"),
            )
        }
    }
}

@Composable
fun HighlightText(
    text: String,
    modifier: Modifier = Modifier,
    highlightTexts: List<String> = emptyList(),
    textStyle: TextStyle = XPhoneTheme.typography.labelLarge,
    highlightTextStyle: TextStyle = XPhoneTheme.typography.labelLarge,
    textColor: Color = XPhoneTheme.colors.gray60,
    highlightTextColor: Color = XPhoneTheme.colors.gray60,
    textAlign: TextAlign? = null,
) {
    val annotatedString = buildAnnotatedString {
        var remainingText = text

        // Each keyword is searched only in the text after the previous match, so order matters:
        // for "abc def" with ["def", "abc"], "def" is styled, "abc " is appended plain, and "abc"
        // is then not found.
        highlightTexts.forEach { keyword ->
            val startIndex = remainingText.indexOf(keyword)
            // A missing keyword is skipped and leaves the remaining text untouched, and only the
            // first occurrence of each keyword is styled.
            if (startIndex >= 0) {
                append(remainingText.substring(0, startIndex))
                // Only color, font size and font weight are taken from highlightTextStyle; its
                // other attributes are not applied.
                withStyle(
                    style = SpanStyle(
                        color = highlightTextColor,
                        fontSize = highlightTextStyle.fontSize,
                        fontWeight = highlightTextStyle.fontWeight
                    )
                ) {
                    append(keyword)
                }
                remainingText = remainingText.substring(startIndex + keyword.length)
            }
        }
        append(remainingText)
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        color = textColor,
        textAlign = textAlign,
        style = textStyle,
    )
}
