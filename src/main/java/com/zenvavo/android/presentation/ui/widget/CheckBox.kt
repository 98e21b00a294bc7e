/*
 * Draws a Material 3 checkbox in the XPhoneTheme palette, and previews its checked and unchecked
 * looks. The caller owns the state: it passes the checked value as a lambda and gets taps through
 * onCheckedChange. The box is always enabled, so its disabled colors are left as
 * Color.Unspecified.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * The checked lambda is called while this composable builds the box, so the box shows whatever
 * value it returns at that point.
 */
@Composable
fun CustomCheckBox(
    checked: () -> Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The box calls onCheckedChange on a tap but does not change the checked state itself, so
    // the caller must change the checked state.
    Checkbox(
        checked = checked(),
        onCheckedChange = onCheckedChange,
        enabled = true,
        colors = CheckboxColors(
            checkedCheckmarkColor = XPhoneTheme.colors.background,
            uncheckedCheckmarkColor = Color.Unspecified,
            checkedBoxColor = XPhoneTheme.colors.primary100,
            uncheckedBoxColor = XPhoneTheme.colors.gray10,
            disabledCheckedBoxColor = Color.Unspecified,
            disabledUncheckedBoxColor = Color.Unspecified,
            disabledIndeterminateBoxColor = Color.Unspecified,
            checkedBorderColor = XPhoneTheme.colors.primary100,
            uncheckedBorderColor = XPhoneTheme.colors.gray10,
            disabledBorderColor = Color.Unspecified,
            disabledUncheckedBorderColor = Color.Unspecified,
            disabledIndeterminateBorderColor = Color.Unspecified,
        )
    )
}

/**
 * The fixed lambda and the empty callback keep the preview checked even when it is tapped.
 */
@XPhoneDialogPreview
@Composable
fun CustomCheckBoxCheckedPreview() {
    XPhoneTheme {
        CustomCheckBox(
            checked = { true },
            onCheckedChange = {}
        )
    }
}

/**
 * Same as the checked preview, but it always returns false.
 */
@XPhoneDialogPreview
@Composable
fun CustomCheckBoxUncheckedPreview() {
    XPhoneTheme {
        CustomCheckBox(
            checked = { false },
            onCheckedChange = {}
        )
    }
}
