/*
 * Compose buttons that span a given fraction of the parent width and draw a text label over a
 * themed rounded container. BottomButton picks its colors and clickability from an enabled lambda.
 * CallMeBottomButton instead picks one of two color schemes and labels from a yes/no flag. Both
 * use a 56dp height, 8dp corners, no elevation and zero inner padding, and call onClick with no
 * arguments.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneDialogPreview

/**
 * The enabled lambda is called twice in each composition, once for the Button state and once for
 * the label color. Both calls should return the same value, or the color will not match
 * clickability.
 */
@Composable
fun BottomButton(
    paddingValues: PaddingValues = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
    buttonText: String,
    fraction: Float = 1f,
    enabled: () -> Boolean = { true },
    onClick: () -> Unit
) {
    // The width fraction is applied before the padding, so the padding sits inside the fractional
    // width. For example, fraction 0.5 in a 400dp parent gives a 200dp box, which leaves a
    // 168dp-wide button after the 16dp start and end padding.
    Box(
        modifier = Modifier
            .fillMaxWidth(fraction = fraction)
            .padding(paddingValues),
        contentAlignment = Alignment.Center,
    ) {
        // The content colors are transparent, but the Text below sets its own color explicitly, so
        // the label stays visible.
        Button(modifier = Modifier
            .height(56.dp)
            .fillMaxWidth(1f),
            enabled = enabled(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = XPhoneTheme.colors.primary100,
                contentColor = Color.Transparent,
                disabledContainerColor = XPhoneTheme.colors.iconDisabled,
                disabledContentColor = Color.Transparent,
            ),
            elevation = null,
            contentPadding = PaddingValues(0.dp),
            onClick = onClick) {
            Text(
                buttonText,
                modifier = Modifier.wrapContentSize(),
                color = (if (enabled()) Color.White else XPhoneTheme.colors.backgroundElevated),
                style = XPhoneTheme.typography.bodyXSmall,
            )
        }
    }
}

@Composable
@XPhoneDialogPreview
private fun BottomButtonPreview() {
    XPhoneTheme {
        BottomButton(
            buttonText = "send code",
            enabled = { true },
            onClick = {}
        )
    }
}

/**
 * Unlike BottomButton, this button has no outer padding and no enabled parameter. Its labels
 * default to empty strings, so callers need to pass the text for the branch they use.
 */
@Composable
fun CallMeBottomButton(
    isYesBtn: Boolean = true,
    yesBtnText: String = "",
    noBtnText: String = "",
    fraction: Float = 1f,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(fraction = fraction),
        contentAlignment = Alignment.Center,
    ) {
        Button(modifier = Modifier
            .height(56.dp)
            .fillMaxWidth(1f),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = when(isYesBtn) {
                    true ->XPhoneTheme.colors.primary100
                    else -> XPhoneTheme.colors.primary10
                },
                contentColor = Color.Transparent,
            ),
            elevation = null,
            contentPadding = PaddingValues(0.dp),
            onClick = onClick) {
            Text(
                text = when(isYesBtn) {
                    true -> yesBtnText
                    else -> noBtnText
                } ,
                modifier = Modifier.wrapContentSize(),
                color = when(isYesBtn) {
                    true -> XPhoneTheme.colors.white
                    else -> XPhoneTheme.colors.primary100
                },
                style = XPhoneTheme.typography.bodyXSmall,
            )
        }
    }
}
