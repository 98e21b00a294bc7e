package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Delete
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

// Text field with an optional label above it, a placeholder and a clear icon shown while enabled.
@Composable
fun XPhoneTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: String = "TEXT",
    value: String,
    label: String? = null,
    isError: Boolean = false,
    backgroundColor: Color? = null,
    onValueChange: (String) -> Unit,
    placeholder: String = "PlaceHolder"
) {
    // The match is exact, so "memo" or any other spelling falls through to the single-line text
    // layout.
    val isMemo = type == "MEMO"
    // Only memo fields force start alignment. Other types keep whatever alignment the theme's
    // bodyXSmall style already has.
    val textStyle: TextStyle = if (isMemo) {
        XPhoneTheme.typography.bodyXSmall.copy(
            textAlign = TextAlign.Start,
        )
    } else {
        XPhoneTheme.typography.bodyXSmall
    }

    // Enabled and disabled states swap the text, cursor and border colors. The error border color
    // is set with no enabled check, so isError shows accent100 in both states. While enabled, the
    // unfocused border is left Unspecified.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = if (enabled) XPhoneTheme.colors.textPrimary else XPhoneTheme.colors.textDisabled,
        cursorColor = if (enabled) XPhoneTheme.colors.textPrimary else Color.Unspecified,
        focusedBorderColor = if (enabled) XPhoneTheme.colors.primary100 else Color.Unspecified,
        unfocusedBorderColor = if (enabled) Color.Unspecified else XPhoneTheme.colors.textDisabled,
        disabledBorderColor = Color.Unspecified,
        errorBorderColor = XPhoneTheme.colors.accent100
    )
    // Keyed on enabled and onValueChange so the lambda is rebuilt when either changes; while
    // disabled, typed edits are dropped instead of reaching the caller.
    val onChange = remember(enabled, onValueChange) {
        { newQuery: String ->
            if (enabled) {
                onValueChange(newQuery)
            }
        }
    }

    // The Column takes a fresh Modifier, and the caller's modifier goes to the text field below.
    // Size or padding passed in therefore shapes the field, not the label.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null label drops both the text and the 12dp spacer, so the field sits at the top of
        // the column.
        if (label != null) {
            Text(
                text = label,
                style = XPhoneTheme.typography.detailSmall,
                color = XPhoneTheme.colors.textSecondary
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Clipping comes before the background, so the fill is drawn with the 6dp rounded corners.
        // A non-null backgroundColor replaces both the enabled and disabled fills. "NUM" only
        // changes the keyboard; onChange does not filter characters, so any string still reaches
        // the caller.
        OutlinedTextField(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(
                    backgroundColor
                        ?: if (enabled) XPhoneTheme.colors.textFieldDefault else XPhoneTheme.colors.textFieldDisabled
                )
                .height(if (isMemo) 120.dp else 56.dp),
            value = value,
            onValueChange = onChange,
            enabled = enabled,
            isError = isError,
            textStyle = textStyle,
            placeholder = {
                Text(
                    placeholder,
                    style = XPhoneTheme.typography.detailSmall,
                    color = XPhoneTheme.colors.textInfo
                )
            },
            trailingIcon = {
                if (value.isNotEmpty() && enabled) {
                    // Shown only while there is text and the field is enabled; tapping it sends an
                    // empty string straight to onValueChange.
                    Icon(
                        imageVector = XphoneIcon.Delete,
                        contentDescription = "Clear",
                        modifier = Modifier
                            .clickable(
                                enabled = enabled,
                                onClick = remember(onValueChange) { { onValueChange("") } }
                            ),
                        tint = if (enabled) XPhoneTheme.colors.iconDefault else XPhoneTheme.colors.iconDisabled
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = if (type == "NUM") KeyboardType.Number else KeyboardType.Text
            ),
            singleLine = !isMemo,
            colors = colors,
        )
    }
}
