/*
 * Builds Compose checkbox widgets: a 32 dp clickable icon, and a start-aligned row that puts that
 * icon before text with one highlighted phrase. CheckBoxWithDescription only lays out
 * XPhoneCheckBox and HighlightText and passes the check callback straight through. The checkbox
 * keeps no state of its own: a tap reports the flipped value, and the caller must recompose with
 * the new isChecked for the icon to change. Both previews wrap their widget in XPhoneTheme.
 */
package com.zenvavo.android.presentation.ui.widget.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.zenvavo.android.presentation.ui.icon.XphoneIcon.CheckboxSelect
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.CheckboxUnselect
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithBackground
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.utils.HighlightText

@Composable
fun CheckBoxWithDescription(
    modifier: Modifier,
    isChecked: Boolean = false,
    fullText: String,
    highLightText: String = "",
    fullTextStyle: TextStyle = XPhoneTheme.typography.labelLarge,
    highLightTextStyle: TextStyle = XPhoneTheme.typography.labelLarge,
    fullTextColor: Color = XPhoneTheme.colors.gray60,
    highLightTextColor: Color = XPhoneTheme.colors.gray60,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox gets a fresh Modifier, so the caller's modifier applies only to the
        // surrounding row.
        XPhoneCheckBox(
            modifier = Modifier,
            isChecked = isChecked,
            onCheckedChange = { onCheckedChange(it) }
        )
        // highLightText is wrapped in a one-element list, so only a single phrase can take the
        // highlight style and color.
        HighlightText(
            text = fullText,
            highlightTexts = listOf(highLightText),
            textStyle = fullTextStyle,
            highlightTextStyle = highLightTextStyle,
            textColor = fullTextColor,
            highlightTextColor = highLightTextColor
        )
    }
}

@PreviewWithBackground
@Composable
fun SignUpWithAgreementPreview() {
    XPhoneTheme {
        // Shows the unchecked state with "Terms and Conditions" highlighted inside the agreement
        // sentence and a callback that does nothing.
        CheckBoxWithDescription(
            modifier = Modifier.fillMaxWidth(),
            isChecked = false,
            fullText =
                "By creating an account, you agree to the Terms and Conditions as well as the Privacy Policy.",
            highLightText = "Terms and Conditions",
            onCheckedChange = {}
        )
    }
}

@Composable
fun XPhoneCheckBox(
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit
) {
    Row {
        // The icon and its tint both follow isChecked: primary100 when checked and gray20 when
        // not.
        Icon(
            imageVector = if (isChecked) XphoneIcon.CheckboxSelect else XphoneIcon.CheckboxUnselect,
            contentDescription = "IconButton",
            modifier = modifier
                .size(32.dp) // Size of the Image
                .clickable {
                    // Reports the negated value, so isChecked=false sends true; nothing is stored
                    // here.
                    onCheckedChange(!isChecked)
                },
            tint = if (isChecked) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.gray20
        )
    }
}

@XPhonePreview
@Composable
fun XPhoneCheckBoxPreview() {
    XPhoneTheme {
        // Relies on the defaults, so the box is unchecked, and the empty trailing lambda ignores
        // taps.
        XPhoneCheckBox(modifier = Modifier) {
        }
    }
}
