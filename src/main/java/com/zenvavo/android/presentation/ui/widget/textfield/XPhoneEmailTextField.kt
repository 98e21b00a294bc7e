/*
 * Shows a single-line Material text field in a column, with an optional label above it and colors
 * from XPhoneTheme that depend on the enabled flag. The caller owns the text: the field displays
 * query and reports each edit through onQueryUpdate after filtering. The caller must store the
 * reported value and pass it back as query. The clear icon sends an empty string through the same
 * callback.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Delete
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

// Email text field with an optional label above it and a clear icon;
// Hangul syllables are filtered out of the query.
@Composable
fun XPhoneEmailTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: String = "TEXT",
    query: String,
    label: String? = null,
    background: Color? = null,
    onQueryUpdate: (String) -> Unit,
    placeholderText: String = "PlaceHolder"
) {
    // A supplied background wins over both the enabled and disabled theme colors.
    val bgColor = background ?: if (enabled) XPhoneTheme.colors.textFieldDefault else XPhoneTheme.colors.textFieldDisabled
    val textColor = if (enabled) XPhoneTheme.colors.textPrimary else XPhoneTheme.colors.textDisabled
    val indicatorFocusedColor = if (enabled) XPhoneTheme.colors.primary100 else Color.Unspecified
    // When enabled, only the focused indicator gets a theme color (primary100); when disabled, the
    // unfocused indicator takes textDisabled instead.
    val indicatorUnfocusedColor = if (enabled) Color.Unspecified else XPhoneTheme.colors.textDisabled

    // Remembered per onQueryUpdate instance, so the same lambda is reused across recompositions
    // until the callback changes. Characters in 0xAC00..0xD7A3 are dropped, so typing "a가b"
    // reports "ab", because 가 is 0xAC00.
    val onTextChange = remember(onQueryUpdate) {
        { newText: String ->
            val filtered = newText.filter { char ->
                char.code !in 0xAC00..0xD7A3 // 한글 범위 제외
            }
            onQueryUpdate(filtered)
        }
    }

    Column {
        if (label != null) {
            Text(
                text = label,
                style = XPhoneTheme.typography.detailSmall,
                color = XPhoneTheme.colors.textSecondary
            )
            // The 12dp gap is added only together with the label, so an unlabeled field starts at
            // the top of the column.
            Spacer(modifier = Modifier.height(12.dp))
        }

        // Typed text appears only if the caller updates query. A type of "NUM" requests a number
        // keyboard, and any other string gives a text keyboard. The clip comes before the
        // background, so the background fill gets the 6dp rounded corners.
        TextField(
            value = query,
            onValueChange = onTextChange,
            enabled = enabled,
            textStyle = XPhoneTheme.typography.bodyXSmall,
            placeholder = {
                Text(
                    text = placeholderText,
                    style = XPhoneTheme.typography.detailSmall,
                    color = XPhoneTheme.colors.textInfo
                )
            },
            trailingIcon = {
                if (query.isNotEmpty() && enabled) {
                    // The icon is composed only while the query is non-empty and the field is
                    // enabled. Clearing calls onQueryUpdate("") directly rather than going through
                    // the filter.
                    val onQueryClear = remember(onQueryUpdate) {
                        { onQueryUpdate("") }
                    }
                    Icon(
                        imageVector = XphoneIcon.Delete,
                        contentDescription = "Clear",
                        modifier = Modifier.clickable(enabled = enabled, onClick = onQueryClear),
                        tint = if (enabled) XPhoneTheme.colors.iconDefault else XPhoneTheme.colors.iconDisabled
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = if (type == "NUM") KeyboardType.Number else KeyboardType.Text
            ),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = textColor,
                cursorColor = if (enabled) XPhoneTheme.colors.textPrimary else Color.Unspecified,
                focusedIndicatorColor = indicatorFocusedColor,
                unfocusedIndicatorColor = indicatorUnfocusedColor,
                disabledIndicatorColor = Color.Unspecified
            ),
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(bgColor),
        )
    }
}
